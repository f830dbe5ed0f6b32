package com.st.stellar.pinmap.helpers;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.PinCfgFactory;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.pinmapDsl.ConfigurablePin;
import com.st.stellar.pinmap.pinmapDsl.Configuration;
import com.st.stellar.pinmap.pinmapDsl.Direction;
import com.st.stellar.pinmap.pinmapDsl.Function;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;
import com.st.stellar.pinmap.pinmapDsl.Pin;
import com.st.stellar.pinmap.pinmapDsl.PinConfig;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

public class PinCfgHelper {
  public List<PinSetting> getConfiguredPins(final PinSettings pinSettings) {
    final Functions.Function1<com.st.stellar.pinmap.pinCfg.Module, EList<PinSetting>> _function = (com.st.stellar.pinmap.pinCfg.Module m) -> {
      return PinCfgHelper._lambda$getConfiguredPins$29(m);
    };
    return IterableExtensions.<PinSetting>toList(IterableExtensions.<com.st.stellar.pinmap.pinCfg.Module, PinSetting>flatMap(PinCfgHelper.getAllModules(pinSettings), _function));
  }
  
  public List<Configuration> getPadsForFunction(final PinSettings settings, final Function function) {
    IncludeBoard _includedBoard = settings.getIncludedBoard();
    Board _board = null;
    if (_includedBoard!=null) {
      _board=PinCfgHelper.getBoard(_includedBoard);
    }
    final Board board = _board;
    com.st.stellar.pinmap.pinmapDsl.Package pkg = null;
    if (board!=null) {
      pkg=board.getPackage();
    }
    final com.st.stellar.pinmap.pinmapDsl.Package pckg = pkg;
    final ArrayList<Configuration> pins = new ArrayList<Configuration>();
    final Functions.Function1<Pin, EList<PinConfig>> _function = (Pin it) -> {
      return PinCfgHelper._lambda$getPadsForFunction$30(it);
    };
    Iterable<PinConfig> pinsCFG = IterableExtensions.<Pin, PinConfig>flatMap(pckg.getPins(), _function);
    Iterable<ConfigurablePin> configurations = Iterables.<ConfigurablePin>filter(pinsCFG, ConfigurablePin.class);
    for (final ConfigurablePin conf : configurations) {
      {
        final EList<FunctionRef> functionRefs = conf.getRef().getFunctions();
        for (final FunctionRef fct : functionRefs) {
          boolean _equals = fct.getName().getName().equals(function.getName());
          if ((_equals && (conf != null))) {
            boolean _contains = pins.contains(conf.getRef());
            boolean _not = (!_contains);
            if (_not) {
              pins.add(conf.getRef());
            }
          }
        }
      }
    }
    return pins;
  }
  
  public List<PinSetting> getConfiguredPins(final PinSettings settings, final Function function) {
    List<PinSetting> result = null;
    final Functions.Function1<com.st.stellar.pinmap.pinCfg.Module, EList<PinSetting>> _function = (com.st.stellar.pinmap.pinCfg.Module m) -> {
      return PinCfgHelper._lambda$getConfiguredPins$31(m);
    };
    final List<PinSetting> configuredPins = IterableExtensions.<PinSetting>toList(IterableExtensions.<com.st.stellar.pinmap.pinCfg.Module, PinSetting>flatMap(PinCfgHelper.getAllModules(settings), _function));
    final Predicate<PinSetting> _function_1 = (PinSetting it) -> {
      return ((it.getConfig().getAlt() != null) && it.getConfig().getAlt().equals(function));
    };
    Predicate<PinSetting> _predicate = _function_1;
    result = configuredPins.stream().filter(_predicate).toList();
    return result;
  }
  
  public Pin getPinForConfiguration(final com.st.stellar.pinmap.pinmapDsl.Package pckg, final Configuration configuration) {
    final EList<Pin> pins = pckg.getPins();
    for (final Pin pin : pins) {
      {
        final Functions.Function1<ConfigurablePin, Boolean> _function = (ConfigurablePin it) -> {
          return PinCfgHelper._lambda$getPinForConfiguration$33(configuration, it);
        };
        Iterable<ConfigurablePin> _filter = IterableExtensions.<ConfigurablePin>filter(Iterables.<ConfigurablePin>filter(pin.getPinConfigurations(), 
          ConfigurablePin.class), _function);
        final boolean not = (!IterableExtensions.isEmpty(_filter));
        if (not) {
          return pin;
        }
      }
    }
    return null;
  }
  
  private static final Logger logger = Logger.getLogger(PinCfgHelper.class);
  
  public void getRegInstances(final PinProperties settings) {
    final PinSetting config = ((PinSetting) settings.eContainer());
    FunctionRef _functionRef = this.getFunctionRef(config);
    boolean _tripleEquals = (_functionRef == null);
    if (_tripleEquals) {
      return;
    }
    RegisterConfig _alt = _functionRef.getAlt();
    boolean _tripleEquals_1 = (_alt == null);
    if (_tripleEquals_1) {
      return;
    }
    RegisterType reg = _alt.getRef();
    final Functions.Function1<FieldInstance, Boolean> _function = (FieldInstance it) -> {
      return PinCfgHelper._lambda$getRegInstances$34(it);
    };
    FieldInstance sss = IterableExtensions.<FieldInstance>findFirst(config.getIoFields().getReg(), _function);
    FunctionRef _functionRef_3 = this.getFunctionRef(config);
    if ((sss != null)) {
      RegisterConfig _alt_3 = _functionRef_3.getAlt();
      String _plus = Integer.toString(_alt_3.getSss());
      sss.setValue(_plus);
    } else {
      RegisterConfig _alt_4 = _functionRef_3.getAlt();
      RegisterType _ref = _alt_4.getRef();
      EList<FieldType> _field = _ref.getField();
      final Functions.Function1<FieldType, Boolean> _function_1 = (FieldType it) -> {
        return PinCfgHelper._lambda$getRegInstances$35(it);
      };
      final FieldType sssField = IterableExtensions.<FieldType>findFirst(_field, _function_1);
      sss = PinCfgFactory.eINSTANCE.createFieldInstance();
      sss.setAttr(sssField);
      RegisterConfig _alt_5 = _functionRef_3.getAlt();
      String _hexString = Long.toHexString(_alt_5.getSss());
      String _plus_1 = ("0x" + _hexString);
      sss.setValue(_plus_1);
      config.getIoFields().getReg().add(sss);
    }
    final String hexValue = this.toHex(config.getConfig());
    final Functions.Function1<FieldType, Boolean> _function_2 = (FieldType it) -> {
      return PinCfgHelper._lambda$getRegInstances$36(it);
    };
    Iterable<FieldType> _filter = IterableExtensions.<FieldType>filter(reg.getField(), _function_2);
    for (final FieldType field : _filter) {
      String _name = field.getName();
      this.getRegInstance(config, _name, hexValue);
    }
  }
  
  public boolean getRegInstance(final PinSetting config, final String bfName, final String hexValue) {
    boolean _xifexpression = false;
    final Functions.Function1<FieldInstance, Boolean> _function = (FieldInstance it) -> {
      return PinCfgHelper._lambda$getRegInstance$37(bfName, it);
    };
    FieldInstance regInst = IterableExtensions.<FieldInstance>findFirst(config.getIoFields().getReg(), _function);
    boolean _tripleEquals = (regInst == null);
    if (_tripleEquals) {
      boolean _xblockexpression = false;
      {
        final FunctionRef functionRef = this.getFunctionRef(config);
        final Functions.Function1<FieldType, Boolean> _function_1 = (FieldType it) -> {
          return PinCfgHelper._lambda$getRegInstance$38(bfName, it);
        };
        final FieldType bf = IterableExtensions.<FieldType>findFirst(functionRef.getAlt().getRef().getField(), _function_1);
        regInst = PinCfgFactory.eINSTANCE.createFieldInstance();
        regInst.setAttr(bf);
        this._utils = Utils.instance;
        this._converter = Converter.instance;
        final String value = this._converter.adapt(functionRef.getAlt().getRef(), bfName, hexValue);
        regInst.setValue(value);
        _xblockexpression = config.getIoFields().getReg().add(regInst);
      }
      _xifexpression = _xblockexpression;
    }
    return _xifexpression;
  }
  
  public Map<String, String> getDefaultFieldInstances(final com.st.stellar.pinmap.pinCfg.Module config, final Configuration pad, final String pinName, final List<FieldInstance> alreadyThere) {
    Map<String, String> result = null;
    final HashMap<String, String> regValues = new HashMap<String, String>();
    if ((pad == null)) {
      return regValues;
    }
    FunctionRef functionRef = null;
    if ((pad == null)) {
      return regValues;
    }
    final EList<FunctionRef> functions = pad.getFunctions();
    for (final FunctionRef f : functions) {
      boolean _equals = config.getName().getName().equals(f.getName().getPeripheralRef().getName());
      if (_equals) {
        boolean _equals_1 = f.getName().getName().equals(pinName);
        if (_equals_1) {
          functionRef = f;
        }
      }
    }
    RegisterConfig _alt = functionRef.getAlt();
    boolean _tripleEquals = (_alt == null);
    if (_tripleEquals) {
      functionRef = this.getIOorSiulFunction(pad, pinName);
    } else {
      if ((((functionRef.getAlt() != null) && functionRef.getAlt().getRef().getTypeIdentifier().equals("MSCR_MUX")) && 
        (this.getFunctionRefMux(pad, config, pinName) != null))) {
        functionRef = this.getIOorSiulFunction(pad, pinName);
      }
    }
    final Direction direction = functionRef.getDirection();
    String hexValue = null;
    RegisterConfig _alt_1 = functionRef.getAlt();
    boolean _tripleNotEquals = (_alt_1 != null);
    if (_tripleNotEquals) {
      RegisterType reg = functionRef.getAlt().getRef();
      if (direction != null) {
        switch (direction) {
          case INPUT_OUTPUT:
            RegisterConfig _alt_2 = functionRef.getAlt();
            String _inputOutput = _alt_2.getInputOutput();
            if ((_inputOutput != null)) {
              RegisterConfig _alt_3 = functionRef.getAlt();
              final String v = _alt_3.getInputOutput();
              hexValue = v;
            }
            break;
          case INPUT:
            RegisterConfig _alt_4 = functionRef.getAlt();
            String _input = _alt_4.getInput();
            if ((_input != null)) {
              RegisterConfig _alt_5 = functionRef.getAlt();
              final String v_2 = _alt_5.getInput();
              hexValue = v_2;
            }
            break;
          case OUTPUT:
            RegisterConfig _alt_6 = functionRef.getAlt();
            String _output = _alt_6.getOutput();
            if ((_output != null)) {
              RegisterConfig _alt_7 = functionRef.getAlt();
              final String v_4 = _alt_7.getOutput();
              hexValue = v_4;
            }
            break;
          default:
            hexValue = null;
            break;
        }
      } else {
        hexValue = null;
      }
      PinCfgHelper.logger.debug(("toHex:" + hexValue));
      if ((hexValue == null)) {
        hexValue = "0x0";
      }
      long _parseLong = Long.parseLong(
        hexValue.substring(2), 16);
      boolean _equals_2 = (_parseLong == 0);
      if (_equals_2) {
        RegisterConfig _alt_8 = functionRef.getAlt();
        boolean _tripleNotEquals_1 = (_alt_8 != null);
        if (_tripleNotEquals_1) {
          RegisterConfig _alt_9 = functionRef.getAlt();
          String _input_1 = _alt_9.getInput();
          boolean _tripleEquals_1 = (_input_1 == null);
          if (_tripleEquals_1) {
            RegisterConfig _alt_10 = functionRef.getAlt();
            String _inputOutput_1 = _alt_10.getInputOutput();
            boolean _tripleEquals_2 = (_inputOutput_1 == null);
            if (_tripleEquals_2) {
              RegisterConfig _alt_11 = functionRef.getAlt();
              String _output_1 = _alt_11.getOutput();
              boolean _tripleEquals_3 = (_output_1 == null);
              if (_tripleEquals_3) {
                // no value on this function: fall back to the IO or SIUL function of the pad
                final FunctionRef fisrt = this.getIOorSiulFunction(pad, pinName);
                if (direction != null) {
                  switch (direction) {
                    case INPUT_OUTPUT:
                      RegisterConfig _alt_12 = fisrt.getAlt();
                      String _inputOutput_2 = _alt_12.getInputOutput();
                      if ((_inputOutput_2 != null)) {
                        RegisterConfig _alt_13 = fisrt.getAlt();
                        final String v_7 = _alt_13.getInputOutput();
                        hexValue = v_7;
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    case INPUT:
                      RegisterConfig _alt_14 = fisrt.getAlt();
                      String _input_2 = _alt_14.getInput();
                      if ((_input_2 != null)) {
                        RegisterConfig _alt_15 = fisrt.getAlt();
                        final String v_9 = _alt_15.getInput();
                        hexValue = v_9;
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    case OUTPUT:
                      RegisterConfig _alt_16 = fisrt.getAlt();
                      String _output_2 = _alt_16.getOutput();
                      if ((_output_2 != null)) {
                        RegisterConfig _alt_17 = fisrt.getAlt();
                        final String v_11 = _alt_17.getOutput();
                        hexValue = v_11;
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    default:
                      hexValue = null;
                      break;
                  }
                } else {
                  hexValue = null;
                }
              }
            }
          }
        }
      }
      final ArrayList<String> defaultValues = this.getValues(reg, hexValue);
      final Functions.Function1<FieldType, Boolean> _function = (FieldType it) -> {
        return PinCfgHelper._lambda$getDefaultFieldInstances$39(it);
      };
      final Iterable<FieldType> iter = IterableExtensions.<FieldType>filter(reg.getField(), _function);
      for (final FieldType bitField : iter) {
        {
          final Functions.Function1<FieldInstance, FieldType> _function_1 = (FieldInstance it) -> {
            return PinCfgHelper._lambda$getDefaultFieldInstances$40(it);
          };
          final boolean contains = ListExtensions.<FieldInstance, FieldType>map(alreadyThere, _function_1).contains(bitField);
          boolean _not = (!contains);
          if (_not) {
            String v_14 = "";
            final Functions.Function1<String, Boolean> _function_2 = (String it) -> {
              return PinCfgHelper._lambda$getDefaultFieldInstances$41(bitField, it);
            };
            final String defValue = IterableExtensions.<String>findFirst(defaultValues, _function_2);
            if ((defValue != null)) {
              final int i = defValue.indexOf("(");
              final int l = defValue.length();
              if ((i > 0)) {
                v_14 = defValue.substring((i + 2), (l - 2));
                regValues.put(bitField.getName(), v_14);
              }
            } else {
              final String temp = this.defaultValue(reg, bitField);
              v_14 = temp;
              regValues.put(bitField.getName(), v_14);
            }
          }
        }
      }
    }
    result = regValues;
    return result;
  }
  
  public List<Pair<FieldType, String>> getDefaultFieldInstanceList(final PinConfiguration conf, final Configuration pad, final FunctionRef funcRef, final List<FieldType> alreadyThere) {
    ArrayList<Pair<FieldType, String>> result = null;
    final ArrayList<Pair<FieldType, String>> res = CollectionLiterals.<Pair<FieldType, String>>newArrayList();
    FunctionRef functionRef = funcRef;
    RegisterConfig _alt = functionRef.getAlt();
    boolean _tripleEquals = (_alt == null);
    if (_tripleEquals) {
      functionRef = this.getSiulFunction(pad);
    } else {
      if ((((functionRef.getAlt() != null) && functionRef.getAlt().getRef().getTypeIdentifier().equals("MSCR_MUX")) && 
        (this.getFunctionRefMux(pad, functionRef.getName().getName()) != null))) {
        functionRef = this.getSiulFunction(pad);
      }
    }
    final Direction direction = functionRef.getDirection();
    String hexValue = null;
    RegisterConfig _alt_1 = functionRef.getAlt();
    boolean _tripleEquals_1 = (_alt_1 == null);
    if (_tripleEquals_1) {
      EList<FunctionRef> _functions = pad.getFunctions();
      FunctionRef _get = _functions.get(0);
      functionRef = _get;
    }
    RegisterConfig _alt_2 = functionRef.getAlt();
    boolean _tripleNotEquals = (_alt_2 != null);
    if (_tripleNotEquals) {
      RegisterType reg = functionRef.getAlt().getRef();
      if (direction != null) {
        switch (direction) {
          case INPUT_OUTPUT:
            RegisterConfig _alt_3 = functionRef.getAlt();
            String _inputOutput = _alt_3.getInputOutput();
            if ((_inputOutput != null)) {
              RegisterConfig _alt_4 = functionRef.getAlt();
              final String v = _alt_4.getInputOutput();
              hexValue = v;
            }
            break;
          case INPUT:
            RegisterConfig _alt_5 = functionRef.getAlt();
            String _input = _alt_5.getInput();
            if ((_input != null)) {
              RegisterConfig _alt_6 = functionRef.getAlt();
              final String v_2 = _alt_6.getInput();
              hexValue = v_2;
            }
            break;
          case OUTPUT:
            RegisterConfig _alt_7 = functionRef.getAlt();
            String _output = _alt_7.getOutput();
            if ((_output != null)) {
              RegisterConfig _alt_8 = functionRef.getAlt();
              final String v_4 = _alt_8.getOutput();
              hexValue = v_4;
            }
            break;
          default:
            hexValue = null;
            break;
        }
      } else {
        hexValue = null;
      }
      if ((hexValue == null)) {
        hexValue = "0x0";
      }
      long _parseLong = Long.parseLong(
        hexValue.substring(2), 16);
      boolean _equals = (_parseLong == 0);
      if (_equals) {
        RegisterConfig _alt_9 = functionRef.getAlt();
        boolean _tripleNotEquals_1 = (_alt_9 != null);
        if (_tripleNotEquals_1) {
          RegisterConfig _alt_10 = functionRef.getAlt();
          String _input_1 = _alt_10.getInput();
          boolean _tripleEquals_2 = (_input_1 == null);
          if (_tripleEquals_2) {
            RegisterConfig _alt_11 = functionRef.getAlt();
            String _inputOutput_1 = _alt_11.getInputOutput();
            boolean _tripleEquals_3 = (_inputOutput_1 == null);
            if (_tripleEquals_3) {
              RegisterConfig _alt_12 = functionRef.getAlt();
              String _output_1 = _alt_12.getOutput();
              boolean _tripleEquals_4 = (_output_1 == null);
              if (_tripleEquals_4) {
                // no value on this function: fall back to the SIUL function of the pad
                final FunctionRef fisrt = this.getSiulFunction(pad);
                if (direction != null) {
                  switch (direction) {
                    case INPUT_OUTPUT:
                      RegisterConfig _alt_13 = fisrt.getAlt();
                      String _inputOutput_2 = _alt_13.getInputOutput();
                      if ((_inputOutput_2 != null)) {
                        RegisterConfig _alt_14 = fisrt.getAlt();
                        final String v_7 = _alt_14.getInputOutput();
                        hexValue = v_7;
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    case INPUT:
                      RegisterConfig _alt_15 = fisrt.getAlt();
                      String _input_2 = _alt_15.getInput();
                      if ((_input_2 != null)) {
                        RegisterConfig _alt_16 = fisrt.getAlt();
                        final String v_9 = _alt_16.getInput();
                        hexValue = v_9;
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    case OUTPUT:
                      RegisterConfig _alt_17 = fisrt.getAlt();
                      String _output_2 = _alt_17.getOutput();
                      if ((_output_2 != null)) {
                        RegisterConfig _alt_18 = fisrt.getAlt();
                        final String v_11 = _alt_18.getOutput();
                        hexValue = v_11;
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    default:
                      hexValue = null;
                      break;
                  }
                } else {
                  hexValue = null;
                }
              }
            }
          }
        }
      }
      final ArrayList<String> defaultValues = this.getValues(reg, hexValue);
      final Functions.Function1<FieldType, Boolean> _function = (FieldType it) -> {
        return PinCfgHelper._lambda$getDefaultFieldInstanceList$42(it);
      };
      final Iterable<FieldType> iter = IterableExtensions.<FieldType>filter(reg.getField(), _function);
      for (final FieldType bitField : iter) {
        {
          final boolean contains = alreadyThere.contains(bitField);
          boolean _not = (!contains);
          if (_not) {
            String v_14 = "";
            final Functions.Function1<String, Boolean> _function_1 = (String it) -> {
              return PinCfgHelper._lambda$getDefaultFieldInstanceList$43(bitField, it);
            };
            final String defValue = IterableExtensions.<String>findFirst(defaultValues, _function_1);
            if ((defValue != null)) {
              final int i = defValue.indexOf("(");
              final int l = defValue.length();
              if ((i > 0)) {
                v_14 = defValue.substring((i + 2), (l - 2));
                final Pair<FieldType, String> pair = new Pair<FieldType, String>(bitField, v_14);
                res.add(pair);
              }
            } else {
              final String temp = this.defaultValue(reg, bitField);
              v_14 = temp;
              final Pair<FieldType, String> pair_1 = new Pair<FieldType, String>(bitField, v_14);
              res.add(pair_1);
            }
          }
        }
      }
    }
    result = res;
    return result;
  }
  
  @Inject
  @Extension
  private Converter _converter;
  
  @Inject
  @Extension
  private Utils _utils;
}
