/*
 * Builds and registers the runtime Ecore metamodel for pin configurations: eleven classes and two
 * enums. A configuration holds pin settings and a board, both carry modules of pin settings, and
 * each pin setting can hold lists of IO and MUX register field values. The static init method
 * finds or constructs the one package instance and forces the two packages it references to load.
 * It then runs createPackageContents, which allocates the classifiers and their empty features,
 * and initializePackageContents, which names, types and bounds them, before freezing and
 * registering the result. The feature getters read features by list position, so they depend on
 * the creation order fixed in createPackageContents.
 */
package com.st.stellar.pinmap.pinCfg.impl;

import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.Direction;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.IOFields;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.LatchedState;
import com.st.stellar.pinmap.pinCfg.MUXFields;
import com.st.stellar.pinmap.pinCfg.PinCfgFactory;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.pinmapDsl.PinmapDslPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.spiritconsorsium.xml.spiritmodel.Spirit.SpiritPackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class PinCfgPackageImpl extends EPackageImpl implements PinCfgPackage
{
  /**
   * Each classifier handle stays null until createPackageContents assigns it, and the getters
   * below return these fields unchecked, so calling a getter before init yields null.
   */
  private EClass pinConfigurationEClass = null;

  private EClass pinSettingsEClass = null;

  private EClass boardEClass = null;

  private EClass includeEClass = null;

  private EClass includeBoardEClass = null;

  private EClass moduleEClass = null;

  private EClass pinSettingEClass = null;

  private EClass ioFieldsEClass = null;

  private EClass muxFieldsEClass = null;

  private EClass pinPropertiesEClass = null;

  private EClass fieldInstanceEClass = null;

  /**
   * Enum handles are filled after the eleven classes, taking classifier ids 11 and 12.
   */
  private EEnum directionEEnum = null;

  private EEnum latchedStateEEnum = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private PinCfgPackageImpl()
  {
    // Gives the superclass the namespace URI and the factory singleton that getPinCfgFactory later
    // casts back; the same URI literal is used for registry lookups in init and for setNsURI, so
    // all copies must stay identical or lookups miss this package.
    super("http://www.st.com/stellar/pinmap/PinCfg", PinCfgFactory.eINSTANCE);
  }

  /**
   * Static guard shared by every caller of init, so the metamodel is built at most once per class
   * loader while instance-level guards protect the two build phases.
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends. 
   * 
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static PinCfgPackage init()
  {
    // On a repeat call the instance comes from the registry rather than a field, so this returns
    // whatever object is registered under the URI at that moment.
    if (isInited) return (PinCfgPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.st.com/stellar/pinmap/PinCfg");

    // Obtain or create and register package
    Object registeredPinCfgPackage = EPackage.Registry.INSTANCE.get("http://www.st.com/stellar/pinmap/PinCfg");
    // Reuses an instance already registered under the URI (for example by the constructor during a
    // reentrant call) instead of creating a second package with its own classifiers.
    PinCfgPackageImpl thePinCfgPackage = registeredPinCfgPackage instanceof PinCfgPackageImpl ? (PinCfgPackageImpl)registeredPinCfgPackage : new PinCfgPackageImpl();

    // Set before the dependent packages are touched, so if their initialization calls back into
    // init, that call returns the registry entry instead of recursing into another build.
    isInited = true;

    // Obtain or create and register interdependencies
    PinmapDslPackage.eINSTANCE.eClass();
    // Calling eClass on each dependency's singleton forces that package to initialize and register
    // itself; initializePackageContents later fetches both from the registry and needs them
    // present to type the cross-package references.
    SpiritPackage.eINSTANCE.eClass();

    // Create package meta-data objects
    thePinCfgPackage.createPackageContents();

    // Initialize created meta-data
    thePinCfgPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    thePinCfgPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://www.st.com/stellar/pinmap/PinCfg", thePinCfgPackage);
    return thePinCfgPackage;
  }


  public EClass getPinConfiguration()
  {
    return pinConfigurationEClass;
  }

  public EReference getPinConfiguration_PinSetting()
  {
    // Feature getters index into the owner's feature list, whose order is the creation order in
    // createPackageContents; here index 0 is pinSetting and index 1 is board. Reordering the
    // create calls without updating these indexes returns the wrong feature or fails the cast.
    return (EReference)pinConfigurationEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPinConfiguration_Board()
  {
    return (EReference)pinConfigurationEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPinSettings()
  {
    return pinSettingsEClass;
  }

  public EAttribute getPinSettings_Name()
  {
    // PinSettings mixes kinds: index 0 name and 2 outputFolder were created as attributes, index 1
    // includedBoard and 3 modules as references, so each cast must match the matching create call.
    return (EAttribute)pinSettingsEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPinSettings_IncludedBoard()
  {
    return (EReference)pinSettingsEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getPinSettings_OutputFolder()
  {
    return (EAttribute)pinSettingsEClass.getEStructuralFeatures().get(2);
  }

  public EReference getPinSettings_Modules()
  {
    return (EReference)pinSettingsEClass.getEStructuralFeatures().get(3);
  }

  public EClass getBoard()
  {
    return boardEClass;
  }

  public EAttribute getBoard_Name()
  {
    return (EAttribute)boardEClass.getEStructuralFeatures().get(0);
  }

  public EReference getBoard_Includes()
  {
    // Board's feature order is name (attribute 0), includes (1), package (2) and modules (3), the
    // last three all references.
    return (EReference)boardEClass.getEStructuralFeatures().get(1);
  }

  public EReference getBoard_Package()
  {
    return (EReference)boardEClass.getEStructuralFeatures().get(2);
  }

  public EReference getBoard_Modules()
  {
    return (EReference)boardEClass.getEStructuralFeatures().get(3);
  }

  public EClass getInclude()
  {
    return includeEClass;
  }

  public EAttribute getInclude_ImportURI()
  {
    // Include and IncludeBoard have the same three-attribute layout: importURI, isSetVersion,
    // version.
    return (EAttribute)includeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getInclude_IsSetVersion()
  {
    return (EAttribute)includeEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getInclude_Version()
  {
    return (EAttribute)includeEClass.getEStructuralFeatures().get(2);
  }

  public EClass getIncludeBoard()
  {
    return includeBoardEClass;
  }

  public EAttribute getIncludeBoard_ImportURI()
  {
    return (EAttribute)includeBoardEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getIncludeBoard_IsSetVersion()
  {
    return (EAttribute)includeBoardEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getIncludeBoard_Version()
  {
    return (EAttribute)includeBoardEClass.getEStructuralFeatures().get(2);
  }

  public EClass getModule()
  {
    return moduleEClass;
  }

  public EReference getModule_Name()
  {
    // Although called name, index 0 of Module was created as a reference, typed in
    // initializePackageContents as a Peripheral from PinmapDslPackage, so the cast is to
    // EReference.
    return (EReference)moduleEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getModule_Comment()
  {
    return (EAttribute)moduleEClass.getEStructuralFeatures().get(1);
  }

  public EReference getModule_Pins()
  {
    return (EReference)moduleEClass.getEStructuralFeatures().get(2);
  }

  public EClass getPinSetting()
  {
    return pinSettingEClass;
  }

  public EReference getPinSetting_Config()
  {
    return (EReference)pinSettingEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPinSetting_Pad()
  {
    return (EReference)pinSettingEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getPinSetting_Name()
  {
    return (EAttribute)pinSettingEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getPinSetting_IsSetLatchedState()
  {
    // The boolean flag at index 3 and the enum value at index 4 are separate attributes; the flag
    // is ordinary model data, not the Ecore unsettable state.
    return (EAttribute)pinSettingEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getPinSetting_LatchedState()
  {
    return (EAttribute)pinSettingEClass.getEStructuralFeatures().get(4);
  }

  public EReference getPinSetting_IoFields()
  {
    return (EReference)pinSettingEClass.getEStructuralFeatures().get(5);
  }

  public EReference getPinSetting_MuxFields()
  {
    return (EReference)pinSettingEClass.getEStructuralFeatures().get(6);
  }

  public EClass getIOFields()
  {
    return ioFieldsEClass;
  }

  public EReference getIOFields_Reg()
  {
    // IOFields and MUXFields each have a single reference at index 0, both named reg.
    return (EReference)ioFieldsEClass.getEStructuralFeatures().get(0);
  }

  public EClass getMUXFields()
  {
    return muxFieldsEClass;
  }

  public EReference getMUXFields_Reg()
  {
    return (EReference)muxFieldsEClass.getEStructuralFeatures().get(0);
  }

  public EClass getPinProperties()
  {
    return pinPropertiesEClass;
  }

  public EAttribute getPinProperties_Direction()
  {
    return (EAttribute)pinPropertiesEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPinProperties_Alt()
  {
    return (EReference)pinPropertiesEClass.getEStructuralFeatures().get(1);
  }

  public EClass getFieldInstance()
  {
    return fieldInstanceEClass;
  }

  public EReference getFieldInstance_Attr()
  {
    return (EReference)fieldInstanceEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getFieldInstance_Value()
  {
    return (EAttribute)fieldInstanceEClass.getEStructuralFeatures().get(1);
  }

  public EEnum getDirection()
  {
    return directionEEnum;
  }

  public EEnum getLatchedState()
  {
    return latchedStateEEnum;
  }

  public PinCfgFactory getPinCfgFactory()
  {
    // Returns the factory handed to the constructor, cast back to its model type.
    return (PinCfgFactory)getEFactoryInstance();
  }

  /**
   * Per-instance guard so a second call, even on the same instance init reused, leaves already
   * created classifiers untouched.
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   */
  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    pinConfigurationEClass = createEClass(0);
    // The second argument is the feature id; features are appended in call order, so the ids
    // passed here equal the list positions the getters read.
    createEReference(pinConfigurationEClass, 0);
    createEReference(pinConfigurationEClass, 1);

    // Classifier ids run 0 to 10 for the classes in this order, then continue with the enums.
    pinSettingsEClass = createEClass(1);
    createEAttribute(pinSettingsEClass, 0);
    createEReference(pinSettingsEClass, 1);
    createEAttribute(pinSettingsEClass, 2);
    createEReference(pinSettingsEClass, 3);

    boardEClass = createEClass(2);
    createEAttribute(boardEClass, 0);
    createEReference(boardEClass, 1);
    createEReference(boardEClass, 2);
    createEReference(boardEClass, 3);

    includeEClass = createEClass(3);
    createEAttribute(includeEClass, 0);
    createEAttribute(includeEClass, 1);
    createEAttribute(includeEClass, 2);

    includeBoardEClass = createEClass(4);
    createEAttribute(includeBoardEClass, 0);
    createEAttribute(includeBoardEClass, 1);
    createEAttribute(includeBoardEClass, 2);

    moduleEClass = createEClass(5);
    createEReference(moduleEClass, 0);
    createEAttribute(moduleEClass, 1);
    createEReference(moduleEClass, 2);

    // PinSetting has the most features, seven: two references, three attributes, then two more
    // references, matching getter indexes 0 through 6.
    pinSettingEClass = createEClass(6);
    createEReference(pinSettingEClass, 0);
    createEReference(pinSettingEClass, 1);
    createEAttribute(pinSettingEClass, 2);
    createEAttribute(pinSettingEClass, 3);
    createEAttribute(pinSettingEClass, 4);
    createEReference(pinSettingEClass, 5);
    createEReference(pinSettingEClass, 6);

    ioFieldsEClass = createEClass(7);
    createEReference(ioFieldsEClass, 0);

    muxFieldsEClass = createEClass(8);
    createEReference(muxFieldsEClass, 0);

    pinPropertiesEClass = createEClass(9);
    createEAttribute(pinPropertiesEClass, 0);
    createEReference(pinPropertiesEClass, 1);

    fieldInstanceEClass = createEClass(10);
    createEReference(fieldInstanceEClass, 0);
    createEAttribute(fieldInstanceEClass, 1);

    // Create enums
    directionEEnum = createEEnum(11);
    // Enums are only allocated here; their literals are added in initializePackageContents.
    latchedStateEEnum = createEEnum(12);
  }

  /**
   * Guards the naming and typing phase the same way isCreated guards allocation.
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("pinCfg");
    setNsPrefix("pinCfg");
    setNsURI("http://www.st.com/stellar/pinmap/PinCfg");

    // Obtain other dependent packages
    PinmapDslPackage thePinmapDslPackage = (PinmapDslPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.st.com/stellar/pinmap/PinmapDsl");
    // Both lookups rely on init having already loaded these packages; the returned objects supply
    // the types of Board.package, Module.name, PinSetting.pad, PinProperties.alt and
    // FieldInstance.attr.
    SpiritPackage theSpiritPackage = (SpiritPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.spiritconsortium.org/XMLSchema/SPIRIT/1685-2009");

    // Initialize classes and features
    initEClass(pinConfigurationEClass, PinConfiguration.class, "PinConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Arguments after the feature are: type, no opposite, name, no default, lower bound 0 and
    // upper bound 1, then flags; IS_COMPOSITE makes this a containment, so a PinSettings object
    // set here is owned by the configuration and moves if added elsewhere.
    initEReference(getPinConfiguration_PinSetting(), this.getPinSettings(), null, "pinSetting", null, 0, 1, PinConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPinConfiguration_Board(), this.getBoard(), null, "board", null, 0, 1, PinConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(pinSettingsEClass, PinSettings.class, "PinSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPinSettings_Name(), ecorePackage.getEString(), "name", null, 0, 1, PinSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPinSettings_IncludedBoard(), this.getIncludeBoard(), null, "includedBoard", null, 0, 1, PinSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPinSettings_OutputFolder(), ecorePackage.getEString(), "outputFolder", null, 0, 1, PinSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Upper bound -1 means unbounded, so modules is a many-valued, ordered containment list; with
    // IS_UNIQUE the same module object cannot appear twice.
    initEReference(getPinSettings_Modules(), this.getModule(), null, "modules", null, 0, -1, PinSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(boardEClass, Board.class, "Board", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getBoard_Name(), ecorePackage.getEString(), "name", null, 0, 1, Board.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getBoard_Includes(), this.getInclude(), null, "includes", null, 0, 1, Board.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Not composite and resolving proxies: package points at an object owned elsewhere, possibly
    // in another resource, and a proxy is resolved on access rather than copied in.
    initEReference(getBoard_Package(), thePinmapDslPackage.getPackage(), null, "package", null, 0, 1, Board.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Board and PinSettings both contain lists of the same Module class, so a module object sits
    // in at most one of them at a time because containment gives it a single owner.
    initEReference(getBoard_Modules(), this.getModule(), null, "modules", null, 0, -1, Board.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(includeEClass, Include.class, "Include", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getInclude_ImportURI(), ecorePackage.getEString(), "importURI", null, 0, 1, Include.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // isSetVersion is a plain EBoolean attribute paired with the version string; !IS_UNSETTABLE
    // means Ecore tracks no separate set state for either.
    initEAttribute(getInclude_IsSetVersion(), ecorePackage.getEBoolean(), "isSetVersion", null, 0, 1, Include.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getInclude_Version(), ecorePackage.getEString(), "version", null, 0, 1, Include.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(includeBoardEClass, IncludeBoard.class, "IncludeBoard", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getIncludeBoard_ImportURI(), ecorePackage.getEString(), "importURI", null, 0, 1, IncludeBoard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getIncludeBoard_IsSetVersion(), ecorePackage.getEBoolean(), "isSetVersion", null, 0, 1, IncludeBoard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getIncludeBoard_Version(), ecorePackage.getEString(), "version", null, 0, 1, IncludeBoard.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(moduleEClass, com.st.stellar.pinmap.pinCfg.Module.class, "Module", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Module.name is a cross-reference to a Peripheral from the other package rather than a
    // string, so renaming that peripheral is seen through the reference.
    initEReference(getModule_Name(), thePinmapDslPackage.getPeripheral(), null, "name", null, 0, 1, com.st.stellar.pinmap.pinCfg.Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getModule_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, com.st.stellar.pinmap.pinCfg.Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // pins contains PinSetting objects, completing the chain from configuration to modules to
    // individual pins.
    initEReference(getModule_Pins(), this.getPinSetting(), null, "pins", null, 0, -1, com.st.stellar.pinmap.pinCfg.Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(pinSettingEClass, PinSetting.class, "PinSetting", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // config contains a PinProperties object holding the direction and alternate function for this
    // pin.
    initEReference(getPinSetting_Config(), this.getPinProperties(), null, "config", null, 0, 1, PinSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // pad is a resolving cross-reference to a Configuration in PinmapDslPackage, not owned by the
    // pin setting.
    initEReference(getPinSetting_Pad(), thePinmapDslPackage.getConfiguration(), null, "pad", null, 0, 1, PinSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPinSetting_Name(), ecorePackage.getEString(), "name", null, 0, 1, PinSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPinSetting_IsSetLatchedState(), ecorePackage.getEBoolean(), "isSetLatchedState", null, 0, 1, PinSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Typed by this package's own LatchedState enum, which createPackageContents must already have
    // allocated; its literals are added further down in this method.
    initEAttribute(getPinSetting_LatchedState(), this.getLatchedState(), "latchedState", null, 0, 1, PinSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPinSetting_IoFields(), this.getIOFields(), null, "ioFields", null, 0, 1, PinSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPinSetting_MuxFields(), this.getMUXFields(), null, "muxFields", null, 0, 1, PinSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(ioFieldsEClass, IOFields.class, "IOFields", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // IOFields and MUXFields share the FieldInstance element type, but each owns a separate
    // unbounded, ordered list of field instances.
    initEReference(getIOFields_Reg(), this.getFieldInstance(), null, "reg", null, 0, -1, IOFields.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(muxFieldsEClass, MUXFields.class, "MUXFields", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getMUXFields_Reg(), this.getFieldInstance(), null, "reg", null, 0, -1, MUXFields.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(pinPropertiesEClass, PinProperties.class, "PinProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPinProperties_Direction(), this.getDirection(), "direction", null, 0, 1, PinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // alt points to a Function from PinmapDslPackage and is resolved lazily like the other
    // cross-package references.
    initEReference(getPinProperties_Alt(), thePinmapDslPackage.getFunction(), null, "alt", null, 0, 1, PinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(fieldInstanceEClass, FieldInstance.class, "FieldInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // attr refers to a FieldType from SpiritPackage, while value keeps the field's setting as a
    // string.
    initEReference(getFieldInstance_Attr(), theSpiritPackage.getFieldType(), null, "attr", null, 0, 1, FieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFieldInstance_Value(), ecorePackage.getEString(), "value", null, 0, 1, FieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(directionEEnum, Direction.class, "Direction");
    // Literals are added in this order, which sets their order in the enum's literal list;
    // Direction has four literals.
    addEEnumLiteral(directionEEnum, Direction.INPUT);
    addEEnumLiteral(directionEEnum, Direction.OUTPUT);
    addEEnumLiteral(directionEEnum, Direction.INPUT_OUTPUT);
    addEEnumLiteral(directionEEnum, Direction.DEFAULT_INPUT);

    initEEnum(latchedStateEEnum, LatchedState.class, "LatchedState");
    addEEnumLiteral(latchedStateEEnum, LatchedState.LOW);
    // LatchedState has two literals, LOW then HIGH; the following createResource call places the
    // finished package in a resource under the same namespace URI.
    addEEnumLiteral(latchedStateEEnum, LatchedState.HIGH);

    // Create resource
    createResource("http://www.st.com/stellar/pinmap/PinCfg");
  }

} //PinCfgPackageImpl
