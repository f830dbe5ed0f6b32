package com.st.stellar.pinmap.helpers;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.pinmapDsl.Family;
import com.st.stellar.pinmap.pinmapDsl.Function;
import com.st.stellar.pinmap.pinmapDsl.Peripheral;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValueType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValuesType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

@SuppressWarnings("all")
public class PinCfgHelper {
  public ArrayList<String> getValues(final RegisterType reg, final String hexValueStr) {
    ArrayList<String> _xblockexpression = null;
    {
      final ArrayList<String> values = CollectionLiterals.<String>newArrayList();
      if ((hexValueStr == null)) {
        return values;
      }
      final long hexValue = Long.parseLong(hexValueStr.substring(2), 16);
      int count = 0;
      final Iterable<FieldType> fields = IterableExtensions.<FieldType>filter(reg.getField(), ((Functions.Function1<FieldType, Boolean>) (FieldType it) -> {
        return _lambda$getValues$20(it);
      }));
      for (final FieldType field : fields) {
        {
          final String attr = field.getName();
          final String value = this.defaultValue(reg, hexValue, field);
          StringConcatenation _builder = new StringConcatenation();
          _builder.append(attr);
          _builder.append("(\"");
          _builder.append(value);
          _builder.append("\")");
          final String macro = _builder.toString();
          final String fieldStrMacro = this.getBitFieldMacro(macro);
          if ((fieldStrMacro != null)) {
            values.add(macro);
          }
          count++;
        }
      }
      _xblockexpression = values;
    }
    return _xblockexpression;
  }
  
  public String getValues(final RegisterType reg, final List<FieldInstance> fields) {
    String _xblockexpression = null;
    {
      String fieldStr = "";
      for (final FieldInstance field : fields) {
        {
          final String attr = ((reg.getName() + ".") + field.getAttr().getName());
          String _value = field.getValue();
          _value = this.valueAsString(field.getAttr(), field.getValue());
          int _length = fieldStr.length();
          boolean _equals = (_length == 0);
          if (_equals) {
            fieldStr = (((fieldStr + attr) + " -> ") + _value);
          } else {
            fieldStr = ((((fieldStr + ", ") + attr) + " -> ") + _value);
          }
        }
      }
      _xblockexpression = fieldStr;
    }
    return _xblockexpression;
  }
  
  public String valueAsString(final FieldType field, final String value) {
    String _xblockexpression = null;
    {
      String res = null;
      if ((value == null)) {
        return "";
      }
      String _xifexpression = null;
      EnumeratedValuesType _enumeratedValues = field.getEnumeratedValues();
      boolean _tripleNotEquals = (_enumeratedValues != null);
      if (_tripleNotEquals) {
        String _xblockexpression_1 = null;
        {
          EnumeratedValueType enumDisplay = null;
          final long valueLong = this.getLongValue(value);
          if ((valueLong < 0)) {
            final String nameStr = value.replaceAll("\'", "").replaceAll("\"", "");
            final Functions.Function1<EnumeratedValueType, Boolean> _function = (EnumeratedValueType it) -> {
              return _lambda$valueAsString$21(nameStr, it);
            };
            enumDisplay = IterableExtensions.<EnumeratedValueType>findFirst(field.getEnumeratedValues().getEnumeratedValue(), _function);
          } else {
            final Functions.Function1<EnumeratedValueType, Boolean> _function_1 = (EnumeratedValueType it) -> {
              return this._lambda$valueAsString$22(valueLong, it);
            };
            enumDisplay = IterableExtensions.<EnumeratedValueType>findFirst(field.getEnumeratedValues().getEnumeratedValue(), _function_1);
          }
          String _xifexpression_1 = null;
          boolean _tripleNotEquals_1 = (enumDisplay != null);
          if (_tripleNotEquals_1) {
            _xifexpression_1 = enumDisplay.getName();
          } else {
            _xifexpression_1 = value;
          }
          _xblockexpression_1 = _xifexpression_1;
        }
        _xifexpression = _xblockexpression_1;
      } else {
        _xifexpression = value;
      }
      res = _xifexpression;
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  /**
   * Parses a decimal or "0x" hexadecimal value, optionally quoted; returns -1 if it is not a number.
   */
  public long getLongValue(final String valueIn) {
    long _xblockexpression = (long) 0;
    {
      if ((valueIn == null)) {
        return 0;
      }
      long numericalValue = 0;
      String value = valueIn;
      try {
        final boolean startsWithQuote = value.startsWith("\"");
        if (startsWithQuote) {
          value = value.replaceAll("\"", "");
        } else {
          final boolean startsWithApostrophe = value.startsWith("\'");
          if (startsWithApostrophe) {
            value = value.replaceAll("\'", "");
          }
        }
        final boolean startsWithHex = value.startsWith("0x");
        if (startsWithHex) {
          numericalValue = Long.parseLong(value.substring(2), 16);
        } else {
          numericalValue = Long.parseLong(value);
        }
      } catch (final Throwable _t) {
        if (_t instanceof NumberFormatException) {
          numericalValue = (-1L);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      _xblockexpression = numericalValue;
    }
    return _xblockexpression;
  }
  
  public String getGenerationFileName(final PinSettings pinSettings, final String ext) {
    String _xblockexpression = null;
    {
      String outputFolder = "";
      boolean _tripleNotEquals = (pinSettings.getOutputFolder() != null);
      if (_tripleNotEquals) {
        outputFolder = ("../" + pinSettings.getOutputFolder());
        outputFolder = (outputFolder + "/");
      } else {
        outputFolder = "./src-gen/";
        outputFolder = ("../" + outputFolder);
      }
      _xblockexpression = ((((outputFolder + pinSettings.getName()) + ".") + ext));
    }
    return _xblockexpression;
  }
  
  public IFile getGenerationFile(final PinSettings pinSettings, final String ext) {
    IFile _xblockexpression = null;
    {
      URI uri = pinSettings.eResource().getURI();
      uri = pinSettings.eResource().getResourceSet().getURIConverter().normalize(uri);
      final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
      final String platformString = uri.toPlatformString(true);
      final Path path = new Path(platformString);
      final IFile file = root.getFile(path);
      final IProject project = file.getProject();
      final IPath p = project.getFullPath();
      String filePath = (p + "/");
      String outputFolder = "";
      boolean _tripleNotEquals = (pinSettings.getOutputFolder() != null);
      if (_tripleNotEquals) {
        outputFolder = (pinSettings.getOutputFolder() + "/");
      } else {
        outputFolder = "src-gen/";
      }
      String _filePath = filePath;
      String _name = pinSettings.getName();
      String _plus = (outputFolder + _name);
      String _plus_1 = (_plus + ".");
      String _plus_2 = (_plus_1 + ext);
      filePath = (_filePath + _plus_2);
      uri = URI.createPlatformResourceURI(filePath, true);
      final IWorkspaceRoot root_1 = ResourcesPlugin.getWorkspace().getRoot();
      final Path path_1 = new Path(filePath);
      final IFile res = root_1.getFile(path_1);
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  public com.st.stellar.pinmap.pinmapDsl.Package getPack(final com.st.stellar.pinmap.pinCfg.Module module) {
    com.st.stellar.pinmap.pinmapDsl.Package _xblockexpression = null;
    {
      com.st.stellar.pinmap.pinmapDsl.Package pack = null;
      EObject _eContainer = module.eContainer();
      if ((_eContainer instanceof PinSettings)) {
        final IncludeBoard includedBoard = ((PinSettings) module.eContainer()).getIncludedBoard();
        Board board = null;
        if ((includedBoard != null)) {
          board = PinCfgHelper.getBoard(includedBoard);
        }
        com.st.stellar.pinmap.pinmapDsl.Package _package = null;
        if ((board != null)) {
          _package = board.getPackage();
        }
        pack = _package;
      } else {
        EObject _eContainer_1 = module.eContainer();
        if ((_eContainer_1 instanceof Board)) {
          pack = ((Board) module.eContainer()).getPackage();
        }
      }
      _xblockexpression = pack;
    }
    return _xblockexpression;
  }
  
  public com.st.stellar.pinmap.pinmapDsl.Package getPack(final PinConfiguration config) {
    com.st.stellar.pinmap.pinmapDsl.Package _xblockexpression = null;
    {
      com.st.stellar.pinmap.pinmapDsl.Package pack = null;
      boolean _tripleNotEquals = (config.getPinSetting() != null);
      if (_tripleNotEquals) {
        final IncludeBoard includedBoard = config.getPinSetting().getIncludedBoard();
        Board board = null;
        if ((includedBoard != null)) {
          board = PinCfgHelper.getBoard(includedBoard);
        }
        com.st.stellar.pinmap.pinmapDsl.Package _package = null;
        if ((board != null)) {
          _package = board.getPackage();
        }
        pack = _package;
      } else {
        boolean _tripleNotEquals_1 = (config.getBoard() != null);
        if (_tripleNotEquals_1) {
          pack = config.getBoard().getPackage();
        }
      }
      _xblockexpression = pack;
    }
    return _xblockexpression;
  }
  
  public com.st.stellar.pinmap.pinmapDsl.Package getPack(final PinSettings ps) {
    com.st.stellar.pinmap.pinmapDsl.Package _xblockexpression = null;
    {
      com.st.stellar.pinmap.pinmapDsl.Package pack = null;
      IncludeBoard _includedBoard = ps.getIncludedBoard();
      Board board = null;
      if (_includedBoard != null) {
        board = PinCfgHelper.getBoard(_includedBoard);
      }
      final Board aboard = board;
      com.st.stellar.pinmap.pinmapDsl.Package _xifexpression = null;
      if ((aboard != null)) {
        _xifexpression = aboard.getPackage();
      }
      pack = _xifexpression;
      _xblockexpression = pack;
    }
    return _xblockexpression;
  }
  
  public static EList<com.st.stellar.pinmap.pinCfg.Module> getAllModules(final PinSettings settings) {
    EList<com.st.stellar.pinmap.pinCfg.Module> _xblockexpression = null;
    {
      EList<com.st.stellar.pinmap.pinCfg.Module> mods = null;
      final Board board = PinCfgHelper.getBoard(settings);
      if ((board == null)) {
        mods = settings.getModules();
      } else {
        BasicEList<com.st.stellar.pinmap.pinCfg.Module> _basicEList = new BasicEList<com.st.stellar.pinmap.pinCfg.Module>();
        mods = _basicEList;
        mods.addAll(settings.getModules());
        final EList<com.st.stellar.pinmap.pinCfg.Module> boardModules = PinCfgHelper.getBoard(settings.getIncludedBoard()).getModules();
        mods.addAll(boardModules);
      }
      _xblockexpression = mods;
    }
    return _xblockexpression;
  }
  
  public String getFamilyDescription(final PinSettings ps) {
    String _xblockexpression = null;
    {
      final PinConfiguration config = ((PinConfiguration) ps.eContainer());
      Family family = null;
      boolean _tripleNotEquals = (config.getPinSetting() != null);
      if (_tripleNotEquals) {
        final IncludeBoard includedBoard = config.getPinSetting().getIncludedBoard();
        final Family cont = ((Family) PinCfgHelper.getBoard(includedBoard).getPackage().eContainer());
        family = cont;
      } else {
        boolean _tripleNotEquals_1 = (config.getBoard() != null);
        if (_tripleNotEquals_1) {
          final Family cont_1 = ((Family) config.getBoard().getPackage().eContainer());
          family = cont_1;
        }
      }
      String _description = null;
      if (family != null) {
        _description = family.getDesc();
      } else {
        _description = "";
      }
      _xblockexpression = _description;
    }
    return _xblockexpression;
  }
  
  public String getFamilyLabel(final PinSettings ps) {
    String _xblockexpression = null;
    {
      final PinConfiguration config = ((PinConfiguration) ps.eContainer());
      Family family = null;
      boolean _tripleNotEquals = (config.getPinSetting() != null);
      if (_tripleNotEquals) {
        final IncludeBoard includedBoard = config.getPinSetting().getIncludedBoard();
        final Family cont = ((Family) PinCfgHelper.getBoard(includedBoard).getPackage().eContainer());
        family = cont;
      } else {
        boolean _tripleNotEquals_1 = (config.getBoard() != null);
        if (_tripleNotEquals_1) {
          final Family cont_1 = ((Family) config.getBoard().getPackage().eContainer());
          family = cont_1;
        }
      }
      String _label = null;
      if (family != null) {
        _label = family.getLabel();
      } else {
        _label = "";
      }
      _xblockexpression = _label;
    }
    return _xblockexpression;
  }
  
  public Include getIncludes(final PinConfiguration config) {
    Include _xblockexpression = null;
    {
      Include includes = null;
      boolean _tripleNotEquals = (config.getPinSetting() != null);
      if (_tripleNotEquals) {
        final IncludeBoard includedBoard = config.getPinSetting().getIncludedBoard();
        if ((includedBoard != null)) {
          final Board board = PinCfgHelper.getBoard(includedBoard);
          if ((board != null)) {
            includes = board.getIncludes();
          }
        }
      } else {
        boolean _tripleNotEquals_1 = (config.getBoard() != null);
        if (_tripleNotEquals_1) {
          includes = config.getBoard().getIncludes();
        }
      }
      _xblockexpression = includes;
    }
    return _xblockexpression;
  }
  
  public Include getIncludes(final PinSetting ps) {
    Include _xblockexpression = null;
    {
      final com.st.stellar.pinmap.pinCfg.Module module = ((com.st.stellar.pinmap.pinCfg.Module) ps.eContainer());
      Include includes = null;
      EObject _eContainer = module.eContainer();
      if ((_eContainer instanceof PinSettings)) {
        final IncludeBoard includedBoard = ((PinSettings) module.eContainer()).getIncludedBoard();
        if ((includedBoard != null)) {
          final Board board = PinCfgHelper.getBoard(includedBoard);
          if ((board != null)) {
            includes = board.getIncludes();
          }
        }
      } else {
        EObject _eContainer_1 = module.eContainer();
        if ((_eContainer_1 instanceof Board)) {
          includes = ((Board) module.eContainer()).getIncludes();
        }
      }
      _xblockexpression = includes;
    }
    return _xblockexpression;
  }
  
  public Resource getResource(final PinSetting ps) {
    Resource _xblockexpression = null;
    {
      final com.st.stellar.pinmap.pinCfg.Module module = ((com.st.stellar.pinmap.pinCfg.Module) ps.eContainer());
      _xblockexpression = module.eResource();
    }
    return _xblockexpression;
  }
  
  public static Board getBoard(final PinSettings ps) {
    Board _xblockexpression = null;
    {
      Board res = null;
      if ((ps.getIncludedBoard() == null)) {
        return res;
      }
      final String inc = ps.getIncludedBoard().getImportURI();
      if ((inc != null)) {
        res = PinCfgHelper.getBoard(ps.eResource(), inc);
      }
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  public static Resource getResource(final Resource context, final String uriStr) {
    Resource _xblockexpression = null;
    {
      Resource res = null;
      if (((uriStr != null) && (context != null))) {
        try {
          final Resource r = EcoreUtil2.getResource(context, uriStr);
          if ((r != null)) {
            r.load(null);
          }
          if ((r == null)) {
            return null;
          }
          final Resource r2 = r;
          int _size = r2.getContents().size();
          boolean _greaterThan = (_size > 0);
          if (_greaterThan) {
            res = r2;
          }
        } catch (final Throwable _t) {
          if (_t instanceof Exception) {
            final Exception e = (Exception)_t;
            System.err.println(e.getMessage());
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
      }
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  public static Board getBoard(final Resource context, final String uriStr) {
    Board _xblockexpression = null;
    {
      Board res = null;
      final Resource r = PinCfgHelper.getResource(context, uriStr);
      if ((r != null)) {
        final Resource r2 = r;
        int _size = r2.getContents().size();
        boolean _greaterThan = (_size > 0);
        if (_greaterThan) {
          final PinConfiguration pinCfg = ((PinConfiguration) r2.getContents().get(0));
          res = pinCfg.getBoard();
        }
      }
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  public static Board getBoard(final PinSetting pin) {
    final com.st.stellar.pinmap.pinCfg.Module mod = ((com.st.stellar.pinmap.pinCfg.Module) pin.eContainer());
    EObject _eContainer = mod.eContainer();
    if ((_eContainer instanceof PinSettings)) {
      final PinSettings ps = ((PinSettings) mod.eContainer());
      return PinCfgHelper.getBoard(ps.getIncludedBoard());
    } else {
      EObject _eContainer_1 = mod.eContainer();
      if ((_eContainer_1 instanceof Board)) {
        return ((Board) mod.eContainer());
      }
    }
    return null;
  }
  
  public static Board getBoard(final IncludeBoard includeBoard) {
    Board _xblockexpression = null;
    {
      Board res = null;
      String _importURI = null;
      if (includeBoard!=null) {
        _importURI=includeBoard.getImportURI();
      }
      final String inc = _importURI;
      if ((inc != null)) {
        res = PinCfgHelper.getBoard(includeBoard.eResource(), inc);
      }
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  public List<Function> getFunctionForPeripheral(final PinConfiguration config, final Peripheral peripheral) {
    List<Function> _xblockexpression = null;
    {
      final Family family = this.getFamily(config);
      final Functions.Function1<Function, Boolean> _function = (Function it) -> {
        return _lambda$getFunctionForPeripheral$23(peripheral, it);
      };
      _xblockexpression = IterableExtensions.<Function>toList(IterableExtensions.<Function>filter(family.getFunctions(), _function));
    }
    return _xblockexpression;
  }
  
  public boolean isEnabledPeripheral(final PinSettings settings, final Peripheral peripheral) {
    boolean _xblockexpression = false;
    {
      final ArrayList<String> peripherals = new ArrayList<String>();
      final Functions.Function1<com.st.stellar.pinmap.pinCfg.Module, EList<PinSetting>> _function = (com.st.stellar.pinmap.pinCfg.Module m) -> {
        return _lambda$isEnabledPeripheral$24(m);
      };
      final Functions.Function1<PinSetting, PinProperties> _function_1 = (PinSetting p) -> {
        return _lambda$isEnabledPeripheral$25(p);
      };
      final Functions.Function1<PinProperties, Boolean> _function_2 = (PinProperties p) -> {
        return _lambda$isEnabledPeripheral$26(p);
      };
      final Functions.Function1<PinProperties, Function> _function_3 = (PinProperties p) -> {
        return _lambda$isEnabledPeripheral$27(p);
      };
      final Consumer<Function> _function_4 = (Function f) -> {
        final Peripheral peripheralRef = f.getPeripheralRef();
        boolean _tripleNotEquals = (peripheralRef != null);
        if (_tripleNotEquals) {
          peripherals.add(f.getPeripheralRef().getName());
        }
      };
      IterableExtensions.<PinProperties, Function>map(
        IterableExtensions.<PinProperties>filter(IterableExtensions.<PinSetting, PinProperties>map(
          IterableExtensions.<com.st.stellar.pinmap.pinCfg.Module, PinSetting>flatMap(PinCfgHelper.getAllModules(settings), _function), _function_1), _function_2), _function_3).forEach(_function_4);
      _xblockexpression = peripherals.contains(peripheral.getName());
    }
    return _xblockexpression;
  }
  
  public Family getFamily(final PinConfiguration config) {
    Family _xblockexpression = null;
    {
      Family family = null;
      boolean _tripleNotEquals = (config.getPinSetting() != null);
      if (_tripleNotEquals) {
        final IncludeBoard includedBoard = config.getPinSetting().getIncludedBoard();
        final Family cont = ((Family) PinCfgHelper.getBoard(includedBoard).getPackage().eContainer());
        family = cont;
      } else {
        boolean _tripleNotEquals_1 = (config.getBoard() != null);
        if (_tripleNotEquals_1) {
          final Family cont_1 = ((Family) config.getBoard().getPackage().eContainer());
          family = cont_1;
        }
      }
      _xblockexpression = family;
    }
    return _xblockexpression;
  }
}
