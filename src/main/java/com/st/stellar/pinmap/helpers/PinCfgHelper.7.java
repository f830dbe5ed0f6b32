package com.st.stellar.pinmap.helpers;

import com.google.common.collect.Iterables;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.pinmapDsl.ConfigurablePin;
import com.st.stellar.pinmap.pinmapDsl.Configuration;
import com.st.stellar.pinmap.pinmapDsl.Direction;
import com.st.stellar.pinmap.pinmapDsl.Family;
import com.st.stellar.pinmap.pinmapDsl.Function;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;
import com.st.stellar.pinmap.pinmapDsl.Peripheral;
import com.st.stellar.pinmap.pinmapDsl.Pin;
import com.st.stellar.pinmap.pinmapDsl.PinConfig;
import com.st.stellar.pinmap.pinmapDsl.PinmapModel;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.spiritconsorsium.xml.spiritmodel.Spirit.AddressBlockType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.ComponentType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.DocumentRoot;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValueType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.MemoryMapType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

@SuppressWarnings("all")
public class PinCfgHelper {
  private static Map<String, Resource> _resourceCache = new HashMap<String, Resource>();
  
  public Map<String, String> getDefaultMUXFieldInstances(final com.st.stellar.pinmap.pinCfg.Module module, final Configuration pad, final String functionName, final List<FieldInstance> alreadyThere) {
    HashMap<String, String> result = null;
    HashMap<String, String> regValues = new HashMap<String, String>();
    FunctionRef functionRef = null;
    EList<FunctionRef> _functions = pad.getFunctions();
    for (final FunctionRef f : _functions) {
      {
        final boolean nameMatches = module.getName().getName().equals(f.getName().getPeripheralRef().getName());
        if (nameMatches) {
          final boolean functionNameMatches = f.getName().getName().equals(functionName);
          if (functionNameMatches) {
            functionRef = f;
          }
        }
      }
    }
    // an MSCR_MUX register is resolved through the matching mux function reference
    if (((functionRef.getAlt() != null) && functionRef.getAlt().getRef().getTypeIdentifier().equals("MSCR_MUX"))) {
      FunctionRef _functionRefMux = this.getFunctionRefMux(pad, module, functionName);
      if (_functionRefMux==null) {
        return regValues;
      } else {
        functionRef = _functionRefMux;
      }
    }
    final Direction direction = functionRef.getDirection();
    String hexValueStr = null;
    final RegisterConfig alt = functionRef.getAlt();
    final boolean hasAlt = (alt != null);
    if (hasAlt) {
      final RegisterType reg = functionRef.getAlt().getRef();
      if (direction!=null) {
        switch (direction) {
          case INPUT_OUTPUT:
            String _xifexpression = null;
            final String inputOutput = functionRef.getAlt().getInputOutput();
            if ((inputOutput != null)) {
              _xifexpression = inputOutput;
            } else {
              _xifexpression = hexValueStr;
            }
            hexValueStr = _xifexpression;
            break;
          case INPUT:
            String _xifexpression_1 = null;
            final String input = functionRef.getAlt().getInput();
            if ((input != null)) {
              _xifexpression_1 = input;
            } else {
              _xifexpression_1 = hexValueStr;
            }
            hexValueStr = _xifexpression_1;
            break;
          case OUTPUT:
            String _xifexpression_2 = null;
            final String output = functionRef.getAlt().getOutput();
            if ((output != null)) {
              _xifexpression_2 = output;
            } else {
              _xifexpression_2 = hexValueStr;
            }
            hexValueStr = _xifexpression_2;
            break;
          default:
            hexValueStr = null;
            break;
        }
      } else {
        hexValueStr = null;
      }
      if ((hexValueStr == null)) {
        hexValueStr = "0x0";
      }
      long hexValue = Long.parseLong(hexValueStr.substring(2), 16);
      if (((((hexValue == 0L) && (functionRef.getAlt() != null)) && (functionRef.getAlt().getInput() == null)) && (functionRef.getAlt().getInputOutput() == null)) && (functionRef.getAlt().getOutput() == null))
      {
        final FunctionRef fisrt = this.getSiulFunction(pad);
        if (direction!=null) {
          switch (direction) {
            case INPUT_OUTPUT:
              String _xifexpression_3 = null;
              final String inputOutput_1 = fisrt.getAlt().getInputOutput();
              if ((inputOutput_1 != null)) {
                _xifexpression_3 = inputOutput_1;
              } else {
                _xifexpression_3 = hexValueStr;
              }
              hexValueStr = _xifexpression_3;
              hexValue = Long.parseLong(hexValueStr.substring(2), 16);
              break;
            case INPUT:
              String _xifexpression_4 = null;
              final String input_1 = fisrt.getAlt().getInput();
              if ((input_1 != null)) {
                _xifexpression_4 = input_1;
              } else {
                _xifexpression_4 = hexValueStr;
              }
              hexValueStr = _xifexpression_4;
              hexValue = Long.parseLong(hexValueStr.substring(2), 16);
              break;
            case OUTPUT:
              String _xifexpression_5 = null;
              final String output_1 = fisrt.getAlt().getOutput();
              if ((output_1 != null)) {
                _xifexpression_5 = output_1;
              } else {
                _xifexpression_5 = hexValueStr;
              }
              hexValueStr = _xifexpression_5;
              hexValue = Long.parseLong(hexValueStr.substring(2), 16);
              break;
            default:
              hexValueStr = null;
              break;
          }
        } else {
          hexValueStr = null;
        }
      }
      final ArrayList<String> defaultValues = this.getValues(reg, hexValueStr);
      final Functions.Function1<FieldType,Boolean> _function = (FieldType it) -> {
        return _lambda$getDefaultMUXFieldInstances$44(it);
      };
      Iterable<FieldType> muxFields = IterableExtensions.<FieldType>filter(reg.getField(), _function);
      for (final FieldType bitField : muxFields) {
        {
          final Functions.Function1<FieldInstance,FieldType> _function_1 = (FieldInstance it) -> {
            return _lambda$getDefaultMUXFieldInstances$45(it);
          };
          final boolean alreadySet = ListExtensions.<FieldInstance, FieldType>map(alreadyThere, _function_1).contains(bitField);
          final boolean notSet = (!alreadySet);
          if (notSet) {
            String v = "";
            final Functions.Function1<String,Boolean> _function_2 = (String it) -> {
              return _lambda$getDefaultMUXFieldInstances$46(bitField, it);
            };
            final String defValue = IterableExtensions.<String>findFirst(defaultValues, _function_2);
            if ((defValue != null)) {
              final int openParen = defValue.indexOf("(");
              final int length = defValue.length();
              if ((openParen > 0)) {
                v = defValue.substring((openParen + 2), (length - 2));
                regValues.put(bitField.getName(), v);
              }
            } else {
              v = this.defaultValue(reg, bitField);
              regValues.put(bitField.getName(), v);
            }
          }
        }
      }
    }
    result = regValues;
    return result;
  }
  
  public EList<EnumeratedValueType> getRegisterValues(final Iterable<RegisterType> registers, final int index, final String registerName) {
    EList<EnumeratedValueType> res = new BasicEList<EnumeratedValueType>();
    for (final RegisterType reg : registers) {
      {
        final Functions.Function1<FieldType,Boolean> _function = (FieldType it) -> {
          return _lambda$getRegisterValues$47(it);
        };
        final Iterable<FieldType> valueFields = IterableExtensions.<FieldType>filter(reg.getField(), _function);
        for (final FieldType field : valueFields) {
          {
            final boolean indexMatches = field.getName().replaceAll("[A-Z]", "").equals(Integer.toString(index));
            if (indexMatches) {
              final boolean prefixMatches = field.getName().startsWith(registerName);
              if (prefixMatches) {
                EList<EnumeratedValueType> _enumeratedValue = field.getEnumeratedValues().getEnumeratedValue();
                res = _enumeratedValue;
                return res;
              }
            }
          }
        }
      }
    }
    return res;
  }
  
  public List<Function> getFunctions(final PinSettings config, final Peripheral periph) {
    ArrayList<Function> result = null;
    final ArrayList<Function> list = CollectionLiterals.<Function>newArrayList();
    final IncludeBoard includedBoard = config.getIncludedBoard();
    Board board = null;
    if ((includedBoard != null)) {
      board = PinCfgHelper.getBoard(includedBoard);
    }
    com.st.stellar.pinmap.pinmapDsl.Package _xifexpression = null;
    if ((board != null)) {
      _xifexpression = board.getPackage();
    }
    final com.st.stellar.pinmap.pinmapDsl.Package pack = _xifexpression;
    if ((pack != null)) {
      final EObject container = pack.eContainer();
      final Family family = ((Family) container);
      final EList<Function> functions = family.getFunctions();
      final Functions.Function1<Function,Boolean> _function = (Function it) -> {
        return _lambda$getFunctions$48(periph, it);
      };
      Iterables.<Function>addAll(list, IterableExtensions.<Function>filter(functions, _function));
    }
    result = list;
    return result;
  }
  
  public List<RegisterType> getRegisters(final PinSetting registerConfig) {
    List<RegisterType> result = null;
    final EObject container = registerConfig.eContainer();
    final com.st.stellar.pinmap.pinCfg.Module module = ((com.st.stellar.pinmap.pinCfg.Module) container);
    result = this.getRegisters(module);
    return result;
  }
  
  public List<RegisterType> getRegisters(final PinConfiguration conf) {
    List<RegisterType> result = null;
    List<RegisterType> registers = CollectionLiterals.<RegisterType>newArrayList();
    final Include inc = this.getIncludes(conf);
    String _importURI = inc.getImportURI();
    final boolean hasImport = (_importURI != null);
    if (hasImport) {
      Resource resource = null;
      if ((resource == null)) {
        resource = conf.eResource();
        Resource _resource = EcoreUtil2.getResource(resource, inc.getImportURI());
        resource = _resource;
        PinCfgHelper._resourceCache.put(inc.getImportURI(), resource);
      }
      final boolean isEmpty = IterableExtensions.isNullOrEmpty(resource.getContents());
      final boolean hasContents = (!isEmpty);
      if (hasContents) {
        final EObject firstContent = resource.getContents().get(0);
        final PinmapModel root = ((PinmapModel) firstContent);
        final com.st.stellar.pinmap.pinmapDsl.Include pinmapinc = root.getIncludes().get(0);
        if ((pinmapinc != null)) {
          resource = null;
          if ((resource == null)) {
            resource = conf.eResource();
            Resource _resource_1 = EcoreUtil2.getResource(resource, pinmapinc.getImportURI());
            resource = _resource_1;
            PinCfgHelper._resourceCache.put(pinmapinc.getImportURI(), resource);
          }
          final boolean isEmptyPinmap = IterableExtensions.isNullOrEmpty(resource.getContents());
          final boolean hasPinmapContents = (!isEmptyPinmap);
          if (hasPinmapContents) {
            final EObject iomuxContent = resource.getContents().get(0);
            final DocumentRoot iomux = ((DocumentRoot) iomuxContent);
            final ComponentType comp = iomux.getComponent();
            final EList<MemoryMapType> memoryMaps = comp.getMemoryMaps().getMemoryMap();
            for (final MemoryMapType mm : memoryMaps) {
              EList<AddressBlockType> _addressBlock = mm.getAddressBlock();
              for (final AddressBlockType ab : _addressBlock) {
                final Functions.Function1<RegisterType,Boolean> _function = (RegisterType it) -> {
                  return _lambda$getRegisters$49(it);
                };
                registers = IterableExtensions.<RegisterType>toList(IterableExtensions.<RegisterType>filter(ab.getRegister(), _function));
              }
            }
          }
        }
      }
    }
    result = registers;
    return result;
  }
  
  public List<RegisterType> getRegisters(final com.st.stellar.pinmap.pinCfg.Module module) {
    List<RegisterType> result = null;
    final EObject container = module.eContainer().eContainer();
    final PinConfiguration conf = ((PinConfiguration) container);
    result = this.getRegisters(conf);
    return result;
  }
  
  public String getPadName(final Pin pin) {
    String result = null;
    String padName = "";
    final Predicate<PinConfig> _function = (PinConfig it) -> {
      return ConfigurablePin.class.isInstance(it);
    };
    final java.util.function.Function<PinConfig, ConfigurablePin> _function_1 = (PinConfig it) -> {
      return ((ConfigurablePin) ConfigurablePin.class.cast(it));
    };
    final List<ConfigurablePin> configs = pin.getPinConfigurations().stream().filter(_function).map(_function_1).collect(Collectors.<ConfigurablePin>toList());
    for (final ConfigurablePin config : configs) {
      final Configuration pad = config.getRef();
      String _padName = padName;
      String _label = pad.getLabel();
      padName = (_padName + _label);
    }
    result = padName;
    return result;
  }
  
  public Configuration findPin(final PinConfiguration config, final String lookup) {
    final Functions.Function1<PinSetting,Configuration> _function = (PinSetting it) -> {
      return _lambda$findPin$52(it);
    };
    final Functions.Function1<Configuration,Boolean> _function_1 = (Configuration it) -> {
      return _lambda$findPin$53(lookup, it);
    };
    return IterableExtensions.<Configuration>findFirst(ListExtensions.<PinSetting, Configuration>map(PinCfgHelper.getAllPinSettings(config), _function), _function_1);
  }
  
  public ArrayList<Function> getPackageFunctions(final com.st.stellar.pinmap.pinmapDsl.Package pack) {
    ArrayList<Function> result = null;
    final ArrayList<Function> functionList = CollectionLiterals.<Function>newArrayList();
    if ((pack != null)) {
      final EList<Pin> pins = pack.getPins();
      for (final Pin packagePin : pins) {
        {
          final Iterable<ConfigurablePin> configurablePins = Iterables.<ConfigurablePin>filter(packagePin.getPinConfigurations(), ConfigurablePin.class);
          for (final ConfigurablePin pinConfig : configurablePins) {
            {
              final Configuration ref = pinConfig.getRef();
              final EList<FunctionRef> functions = ref.getFunctions();
              for (final FunctionRef f : functions) {
                functionList.add(f.getName());
              }
            }
          }
        }
      }
    }
    result = functionList;
    return result;
  }
  
  public String getIODetails(final PinSetting ps) {
    final PinProperties pin = ps.getConfig();
    pin.getAlt();
    this.getFunctionRef(ps);
    List<FieldInstance> regInstances = CollectionLiterals.<FieldInstance>newArrayList();
    final int sss = this.getIO_SSS(pin);
    if (((ps.getIoFields() != null) && (ps.getIoFields().getReg() != null))) {
      regInstances = ps.getIoFields().getReg();
    }
    String fieldStr1 = "";
    int count = regInstances.size();
    final boolean isEmpty = (count == 0);
    if (isEmpty) {
      String _fieldStr1 = fieldStr1;
      fieldStr1 = (_fieldStr1 + ("SSS -> " + Integer.valueOf(sss)));
    }
    int nb = 0;
    String fieldStr2 = "";
    int _size = regInstances.size();
    final int max = (_size - 1);
    for (final FieldInstance inst : regInstances) {
      {
        if (((inst.getAttr() != null) && (inst.getValue() != null))) {
          final FieldType field = inst.getAttr();
          final String attr = field.getName();
          final String value = inst.getValue();
          if ((nb == 0)) {
            String _fieldStr2 = fieldStr2;
            fieldStr2 = (_fieldStr2 + ("SSS -> " + Integer.valueOf(sss) + ", "));
          }
          if ((nb < max)) {
            String _fieldStr2_1 = fieldStr2;
            fieldStr2 = (_fieldStr2_1 + (attr + " -> " + value + ", "));
          } else {
            String _fieldStr2_2 = fieldStr2;
            fieldStr2 = (_fieldStr2_2 + (attr + " -> " + value));
          }
        }
        nb++;
      }
    }
    String _fieldStr1 = fieldStr1;
    fieldStr1 = (_fieldStr1 + fieldStr2);
    String fieldStr = "";
    final ArrayList<String> macrosList = CollectionLiterals.<String>newArrayList();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(Integer.valueOf(sss));
    macrosList.add(_builder.toString());
    nb = 0;
    for (final FieldInstance inst_1 : regInstances) {
      {
        if (((inst_1.getAttr() != null) && (inst_1.getValue() != null))) {
          final FieldType field_1 = inst_1.getAttr();
          final String attr_1 = field_1.getName();
          final CharSequence value_1 = this.toHexString(inst_1.getValue());
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append(attr_1);
          _builder_1.append("(");
          _builder_1.append(value_1);
          _builder_1.append(")");
          final String macro = _builder_1.toString();
          final String fieldStrMacro = this.getBitFieldMacro(macro);
          if ((fieldStrMacro != null)) {
            macrosList.add(macro);
          }
        }
        nb++;
      }
    }
    final String hexValueStr = this.getHexValue(ps);
    final FunctionRef _siulFunction = this.siulFunction(ps);
    final RegisterType r = _siulFunction.getAlt().getRef();
    final ArrayList<String> values = this.getValues(r, hexValueStr);
    for (final String v : values) {
      boolean _alreadyPresentIn = this.alreadyPresentIn(v, macrosList);
      final boolean notPresent = (!_alreadyPresentIn);
      if (notPresent) {
        macrosList.add(v);
      }
    }
    String macros = fieldStr;
    for (final String m : macrosList) {
      String fieldStrMacro = this.getBitFieldMacro(m);
      if ((fieldStrMacro != null)) {
        String _macros = macros;
        macros = (_macros + fieldStrMacro);
      } else {
        try {
          final int v_1 = Integer.parseInt(m);
          String _macros_1 = macros;
          StringConcatenation _builder_2 = new StringConcatenation();
          _builder_2.append("SSS(");
          _builder_2.append(Integer.valueOf(v_1));
          _builder_2.append(")");
          macros = (_macros_1 + _builder_2);
        } catch (final Throwable _t) {
          if (_t instanceof NumberFormatException) {
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
      }
    }
    String res = macros.replace(" | ", ",").replaceAll("SIUL2_MSCR_IO_", "");
    return res;
  }
}
