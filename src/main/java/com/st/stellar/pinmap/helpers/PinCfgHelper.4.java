package com.st.stellar.pinmap.helpers;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.Module;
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
import com.st.stellar.pinmap.pinmapDsl.Pin;
import com.st.stellar.pinmap.pinmapDsl.PinConfig;
import com.st.stellar.pinmap.pinmapDsl.PinmapModel;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValueType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValuesType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.ResetType1;

@SuppressWarnings("all")
public class PinCfgHelper {
  private final static Logger logger = Logger.getLogger(PinCfgHelper.class);
  
  public static ArrayList<String> getDirections(final PinSetting ps) {
    {
      final ArrayList<String> directions = new ArrayList<String>();
      final Configuration pad = ps.getPad();
      final Functions.Function1<FunctionRef, Boolean> _function = (FunctionRef it) -> {
        return PinCfgHelper._lambda$getDirections$16(ps, it);
      };
      final Iterable<FunctionRef> filtered = IterableExtensions.<FunctionRef>filter(pad.getFunctions(), _function);
      for (final FunctionRef fct : filtered) {
        directions.add(PinCfgHelper.directionMap.get(fct.getDirection()));
      }
      return directions;
    }
  }
  
  public static List<com.st.stellar.pinmap.pinmapDsl.Package> getPackages(final PinSettings ps) {
    {
      EList<com.st.stellar.pinmap.pinmapDsl.Package> result = null;
      final Board board = PinCfgHelper.getBoard(ps);
      final Include inc = board.getIncludes();
      final EObject resourceObject = ResourceUtils.resourceToEObject(ResourceUtils.openImport(inc.eResource(), inc.getImportURI()));
      final PinmapModel importedPinmap = ((PinmapModel) resourceObject);
      final Family fam = importedPinmap.getFamilies().get(0);
      result = fam.getPackages();
      return result;
    }
  }
  
  public PinmapModel getPinmapModel(final PinSettings ps) {
    PinmapModel result = null;
    final Board board = PinCfgHelper.getBoard(ps);
    final Include inc = board.getIncludes();
    final EObject resourceObject = ResourceUtils.resourceToEObject(ResourceUtils.openImport(inc.eResource(), inc.getImportURI()));
    final PinmapModel importedPinmap = ((PinmapModel) resourceObject);
    result = importedPinmap;
    return result;
  }
  
  public static List<PinSetting> getPinSettings(final PinSettings settings) {
    {
      ArrayList<PinSetting> _xifexpression = null;
      boolean _equals = Objects.equals(settings, null);
      if (_equals) {
        _xifexpression = new ArrayList<PinSetting>();
      } else {
        _xifexpression = null;
      }
      if (_xifexpression != null) {
        return _xifexpression;
      }
      final ArrayList<PinSetting> pins = new ArrayList<PinSetting>();
      final EList<Module> modules = settings.getModules();
      for (final Module mod : modules) {
        EList<PinSetting> _pins = mod.getPins();
        for (final PinSetting pin : _pins) {
          pins.add(pin);
        }
      }
      return pins;
    }
  }
  
  public static List<PinSetting> getAllPinSettings(final PinSettings settings) {
    {
      final ArrayList<PinSetting> pins = new ArrayList<PinSetting>();
      final EList<Module> allModules = PinCfgHelper.getAllModules(settings);
      for (final Module mod : allModules) {
        EList<PinSetting> _pins = mod.getPins();
        for (final PinSetting pin : _pins) {
          {
            final Functions.Function1<PinSetting, Boolean> _function = (PinSetting it) -> {
              return PinCfgHelper._lambda$getAllPinSettings$17(pin, it);
            };
            final Iterable<PinSetting> filter = IterableExtensions.<PinSetting>filter(pins, _function);
            final int size = IterableExtensions.size(filter);
            final boolean pinNotYetThere = (size == 0);
            if (pinNotYetThere) {
              pins.add(pin);
            }
          }
        }
      }
      return pins;
    }
  }
  
  public static List<PinSetting> getAllPinSettings(final PinConfiguration cfg) {
    {
      final ArrayList<PinSetting> pins = new ArrayList<PinSetting>();
      final PinSettings pinSetting = cfg.getPinSetting();
      boolean _notEquals = (pinSetting != null);
      if (_notEquals) {
        final EList<Module> modules = cfg.getPinSetting().getModules();
        for (final Module mod : modules) {
          EList<PinSetting> _pins = mod.getPins();
          for (final PinSetting pin : _pins) {
            pins.add(pin);
          }
        }
        final Board board = PinCfgHelper.getBoard(cfg.getPinSetting());
        if ((board != null)) {
          final EList<Module> boardModules = board.getModules();
          for (final Module mod : boardModules) {
            EList<PinSetting> _pins = mod.getPins();
            for (final PinSetting pin : _pins) {
              pins.add(pin);
            }
          }
        }
      }
      final Board cfgBoard = cfg.getBoard();
      if ((cfgBoard != null)) {
        final EList<Module> boardModules = cfgBoard.getModules();
        for (final Module mod : boardModules) {
          EList<PinSetting> _pins = mod.getPins();
          for (final PinSetting pin : _pins) {
            pins.add(pin);
          }
        }
      }
      return pins;
    }
  }
  
  public static List<PinSetting> getPinSettings(final Board board) {
    {
      ArrayList<PinSetting> _xifexpression = null;
      boolean _equals = Objects.equals(board, null);
      if (_equals) {
        _xifexpression = new ArrayList<PinSetting>();
      } else {
        _xifexpression = null;
      }
      if (_xifexpression != null) {
        return _xifexpression;
      }
      final ArrayList<PinSetting> pins = new ArrayList<PinSetting>();
      final EList<Module> modules = board.getModules();
      for (final Module mod : modules) {
        EList<PinSetting> _pins = mod.getPins();
        for (final PinSetting pin : _pins) {
          pins.add(pin);
        }
      }
      return pins;
    }
  }
  
  public boolean isMUX(final PinSetting pin) {
    boolean _switchResult = false;
    String _name = pin.getConfig().getDirection().getName();
    final String _name_1 = Direction.INPUT.getName();
    boolean _equals = Objects.equals(_name, _name_1);
    if (_equals) {
      return true;
    } else {
      String _name_2 = pin.getConfig().getDirection().getName();
      final String _name_3 = Direction.INPUT_OUTPUT.getName();
      boolean _equals_1 = Objects.equals(_name_2, _name_3);
      if (_equals_1) {
        final FunctionRef funcRef = this.getFunctionRef(pin);
        final RegisterConfig alt = funcRef.getAlt();
        boolean _notEquals = (alt != null);
        if (_notEquals) {
          final int sss = funcRef.getAlt().getSss();
          boolean _notEquals_1 = (sss != 0);
          if (_notEquals_1) {
            return true;
          }
        }
        return true;
      } else {
        _switchResult = false;
      }
    }
    return _switchResult;
  }
  
  public boolean hasMUX(final PinSetting pin) {
    boolean _switchResult = false;
    String _name = pin.getConfig().getDirection().getName();
    final String _name_1 = Direction.INPUT.getName();
    boolean _equals = Objects.equals(_name, _name_1);
    if (_equals) {
      final FunctionRef functionRefMux = this.getFunctionRefMux(pin);
      return (functionRefMux != null);
    } else {
      String _name_2 = pin.getConfig().getDirection().getName();
      final String _name_3 = Direction.INPUT_OUTPUT.getName();
      boolean _equals_1 = Objects.equals(_name_2, _name_3);
      if (_equals_1) {
        final FunctionRef funcRef = this.getFunctionRef(pin);
        final RegisterConfig alt = funcRef.getAlt();
        boolean _notEquals = (alt != null);
        if (_notEquals) {
          final int sss = funcRef.getAlt().getSss();
          boolean _notEquals_1 = (sss != 0);
          if (_notEquals_1) {
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      } else {
        _switchResult = false;
      }
    }
    return _switchResult;
  }
  
  public RegisterConfig getAlt(final PinProperties config) {
    RegisterConfig _switchResult = null;
    final EObject container = config.eContainer();
    final PinSetting ps = ((PinSetting) container);
    final FunctionRef funcRef = this.getFunctionRef(ps);
    final RegisterConfig alt = funcRef.getAlt();
    boolean _notEquals = (alt != null);
    if (_notEquals) {
      return funcRef.getAlt();
    } else {
      _switchResult = null;
    }
    return _switchResult;
  }
  
  protected int _getIO_SSS(final PinSetting pin) {
    FunctionRef functionRef = this.getFunctionRef(pin);
    if (((functionRef.getAlt() != null) && functionRef.getAlt().getRef().getTypeIdentifier().equals("MSCR_MUX"))) {
      final FunctionRef funcRefMux = this.getFunctionRefMux(pin);
      if ((funcRefMux != null)) {
        functionRef = this.siulFunction(pin);
      }
    }
    return (((functionRef != null) && (functionRef.getAlt() != null)) ? functionRef.getAlt().getSss() : 0);
  }
  
  protected int _getMUX_SSS(final PinSetting pin) {
    final FunctionRef funcRefMux = this.getFunctionRefMux(pin);
    FunctionRef functionRef = this.getFunctionRef(pin);
    if ((funcRefMux == null)) {
      functionRef = this.getFunctionRef(pin);
      if ((functionRef == null)) {
        functionRef = this.siulFunction(pin);
      }
    } else {
      functionRef = funcRefMux;
    }
    return functionRef.getAlt().getSss();
  }
  
  protected int _getIO_SSS(final PinProperties pp) {
    final EObject _eContainer = pp.eContainer();
    final PinSetting pin = ((PinSetting) _eContainer);
    return this.getIO_SSS(pin);
  }
  
  protected int _getMUX_SSS(final PinProperties pp) {
    final EObject _eContainer = pp.eContainer();
    final PinSetting pin = ((PinSetting) _eContainer);
    return this.getMUX_SSS(pin);
  }
  
  public int getIndex(final PinProperties properties) {
    final EObject _eContainer = properties.eContainer();
    final PinSetting ps = ((PinSetting) _eContainer);
    final FunctionRef functionRef = this.getFunctionRef(ps);
    return functionRef.getAlt().getIndex();
  }
  
  public RegisterType getRef(final PinProperties properties) {
    {
      final EObject _eContainer = properties.eContainer();
      final PinSetting ps = ((PinSetting) _eContainer);
      final FunctionRef functionRef = this.getFunctionRef(ps);
      RegisterConfig _alt = null;
      if (functionRef!=null) {
        _alt=functionRef.getAlt();
      }
      RegisterType _ref = null;
      if (_alt!=null) {
        _ref=_alt.getRef();
      }
      return _ref;
    }
  }
  
  public static List<Direction> getFunctionDirections(final Module module, final Function function) {
    {
      List<Direction> result = null;
      final HashSet<Direction> directions = new HashSet<Direction>();
      try {
        final EObject _eContainer = module.eContainer();
        final Board pB = PinCfgHelper.getBoard(((PinSettings) _eContainer));
        final EList<Pin> pins = pB.getPackage().getPins();
        for (final Pin pin : pins) {
          EList<PinConfig> _pinConfigurations = pin.getPinConfigurations();
          for (final PinConfig pinConfig : _pinConfigurations) {
            if ((pinConfig instanceof ConfigurablePin)) {
              final ConfigurablePin pp = ((ConfigurablePin) pinConfig);
              final Configuration ref = pp.getRef();
              EList<FunctionRef> _functions = ref.getFunctions();
              for (final FunctionRef fct : _functions) {
                String _name = fct.getName().getName();
                String _name_1 = function.getName();
                boolean _equals = _name.equals(_name_1);
                if (_equals) {
                  final Direction direction = fct.getDirection();
                  if (direction != null) {
                    switch (direction) {
                      case INPUT:
                        directions.add(Direction.INPUT);
                        break;
                      case OUTPUT:
                        directions.add(Direction.OUTPUT);
                        break;
                      case INPUT_OR_OUTPUT:
                        directions.add(Direction.INPUT);
                        directions.add(Direction.OUTPUT);
                        break;
                      case INPUT_OUTPUT:
                        directions.add(Direction.INPUT_OUTPUT);
                        break;
                      default:
                        break;
                    }
                  }
                }
              }
            }
          }
        }
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          final Exception e = (Exception)_t;
          PinCfgHelper.logger.error(e.getMessage());
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      result = IterableExtensions.<Direction>toList(directions);
      return result;
    }
  }
  
  public static List<Pin> getFunctionPins(final PinSettings pinSettings, final Function function) {
    {
      List<Pin> result = null;
      final HashSet<Pin> pins = new HashSet<Pin>();
      final Board pB = PinCfgHelper.getBoard(pinSettings);
      try {
        final EList<Pin> pinList = pB.getPackage().getPins();
        for (final Pin pin : pinList) {
          EList<PinConfig> _pinConfigurations = pin.getPinConfigurations();
          for (final PinConfig pinConfig : _pinConfigurations) {
            if ((pinConfig instanceof ConfigurablePin)) {
              final ConfigurablePin pp = ((ConfigurablePin) pinConfig);
              final Configuration ref = pp.getRef();
              EList<FunctionRef> _functions = ref.getFunctions();
              for (final FunctionRef fct : _functions) {
                String _name = fct.getName().getName();
                String _name_1 = function.getName();
                boolean _equals = _name.equals(_name_1);
                if (_equals) {
                  pins.add(pin);
                }
              }
            }
          }
        }
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          final Exception e = (Exception)_t;
          PinCfgHelper.logger.error(e.getMessage());
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      result = IterableExtensions.<Pin>toList(pins);
      return result;
    }
  }
  
  public static List<Pin> getFunctionPins(final Board pB, final Function function) {
    {
      List<Pin> result = null;
      final HashSet<Pin> pins = new HashSet<Pin>();
      try {
        final EList<Pin> pinList = pB.getPackage().getPins();
        for (final Pin pin : pinList) {
          EList<PinConfig> _pinConfigurations = pin.getPinConfigurations();
          for (final PinConfig pinConfig : _pinConfigurations) {
            if ((pinConfig instanceof ConfigurablePin)) {
              final ConfigurablePin pp = ((ConfigurablePin) pinConfig);
              final Configuration ref = pp.getRef();
              EList<FunctionRef> _functions = ref.getFunctions();
              for (final FunctionRef fct : _functions) {
                String _name = fct.getName().getName();
                String _name_1 = function.getName();
                boolean _equals = _name.equals(_name_1);
                if (_equals) {
                  pins.add(pin);
                }
              }
            }
          }
        }
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          final Exception e = (Exception)_t;
          PinCfgHelper.logger.error(e.getMessage());
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      result = IterableExtensions.<Pin>toList(pins);
      return result;
    }
  }
  
  public String defaultValue(final RegisterType reg, final FieldType field) {
    String result = null;
    String hexValueStr = "";
    final String bits = PinCfgHelper.bits(field);
    long resetValue = 0;
    final ResetType1 reset = reg.getReset();
    boolean _notEquals = (reset != null);
    if (_notEquals) {
      String _substring = reg.getReset().getValue().getValue().substring(2);
      long _parseLong = Long.parseLong(_substring, 16);
      resetValue = _parseLong;
    }
    if ((bits != null)) {
      final boolean containsRange = bits.contains(":");
      if (containsRange) {
        final String[] _split = bits.split(":");
        int _length = _split.length;
        boolean _notEquals_1 = (_length != 2);
        if (_notEquals_1) {
          PinCfgHelper.logger.error("malformed bit list");
        }
        final int from = Integer.parseInt(_split[0]);
        final int to = Integer.parseInt(_split[1]);
        hexValueStr = this.getDefaultBitFieldValue(field, resetValue, from, to);
      } else {
        final int from_1 = Integer.parseInt(bits);
        hexValueStr = this.getDefaultBitFieldValue(field, resetValue, from_1);
      }
    }
    result = hexValueStr;
    return result;
  }
  
  public String defaultValue(final RegisterType reg, final long resetValue, final FieldType field) {
    String result = null;
    String hexValueStr = "";
    final String bits = PinCfgHelper.bits(field);
    if ((bits != null)) {
      final boolean containsRange = bits.contains(":");
      if (containsRange) {
        final String[] _split = bits.split(":");
        int _length = _split.length;
        boolean _notEquals = (_length != 2);
        if (_notEquals) {
          PinCfgHelper.logger.error("malformed bit list");
        }
        final int from = Integer.parseInt(_split[0]);
        final int to = Integer.parseInt(_split[1]);
        hexValueStr = this.getDefaultBitFieldValue(field, resetValue, from, to);
      } else {
        final int from_1 = Integer.parseInt(bits);
        hexValueStr = this.getDefaultBitFieldValue(field, resetValue, from_1);
      }
    }
    result = hexValueStr;
    return result;
  }
  
  public static void binaryFormat(final long value, final String label) {
    String _binaryString = Long.toBinaryString(value);
    String format = String.format("%64s", _binaryString);
    format = format.replace(" ", "0");
    String _label = label;
    String _plus = (_label + ": 0b");
    String _plus_1 = (_plus + format);
    PinCfgHelper.logger.debug(_plus_1);
  }
  
  public String getDefaultBitFieldValue(final FieldType field, final long defaultValue, final int from) {
    String result = null;
    long hexValue = defaultValue;
    PinCfgHelper.binaryFormat(hexValue, "value");
    if (((from >= 32) || (from < 0))) {
      PinCfgHelper.logger.error("bit out of range");
      return "";
    }
    // bit 0 is the most significant bit of the 32-bit register
    long mask = (1l << (31 - from));
    hexValue = (hexValue & mask);
    PinCfgHelper.binaryFormat(hexValue, "value");
    hexValue = (hexValue >> (31 - from));
    PinCfgHelper.binaryFormat(hexValue, "value");
    final EnumeratedValuesType enumeratedValues = field.getEnumeratedValues();
    boolean _notEquals = (enumeratedValues != null);
    if (_notEquals) {
      final long compval = hexValue;
      final Functions.Function1<EnumeratedValueType, Boolean> _function = (EnumeratedValueType it) -> {
        return this._lambda$getDefaultBitFieldValue$18(compval, it);
      };
      final EnumeratedValueType en = IterableExtensions.<EnumeratedValueType>findFirst(field.getEnumeratedValues().getEnumeratedValue(), _function);
      final String enumValue = en.getValue();
      return enumValue;
    }
    String _hexString = Long.toHexString(hexValue);
    String _plus = ("0x" + _hexString);
    final String hexValueStr = _plus;
    result = hexValueStr;
    return result;
  }
  
  public String getDefaultBitFieldValue(final FieldType field, final long defaultValue, final int from, final int to) {
    String result = null;
    long hexValue = defaultValue;
    PinCfgHelper.binaryFormat(hexValue, "value");
    if ((((from >= 32) || (from < 0)) || ((to >= 32) || (to < 0)))) {
      PinCfgHelper.logger.error("bit out of range");
      return "";
    }
    if ((from >= to)) {
      PinCfgHelper.logger.error("malformed bit list");
      return "";
    }
    // bit 0 is the most significant bit of the 32-bit register
    long mask = (1l << (31 - from));
    for (int i = (from + 1); (i <= to); i++) {
      mask = (mask | (1l << (31 - i)));
    }
    PinCfgHelper.binaryFormat(mask, "mask ");
    hexValue = (hexValue & mask);
    PinCfgHelper.binaryFormat(hexValue, "value");
    hexValue = (hexValue >> (31 - to));
    PinCfgHelper.binaryFormat(hexValue, "value");
    final EnumeratedValuesType enumeratedValues = field.getEnumeratedValues();
    boolean _notEquals = (enumeratedValues != null);
    if (_notEquals) {
      final long compval = hexValue;
      final Functions.Function1<EnumeratedValueType, Boolean> _function = (EnumeratedValueType it) -> {
        return this._lambda$getDefaultBitFieldValue$19(compval, it);
      };
      final EnumeratedValueType en = IterableExtensions.<EnumeratedValueType>findFirst(field.getEnumeratedValues().getEnumeratedValue(), _function);
      final String enumValue = en.getValue();
      return enumValue;
    }
    String _hexString = Long.toHexString(hexValue);
    String _plus = ("0x" + _hexString);
    final String hexValueStr = _plus;
    result = hexValueStr;
    return result;
  }
}
