/*
 * Builds the pin-configuration model objects for EMF and converts the model's two enumerated data
 * types to and from text. create dispatches on an EClass's classifier ID to one of eleven
 * no-argument creators, each of which returns a new implementation object. createFromString and
 * convertToString dispatch a data type by ID to the Direction and LatchedState helpers. init
 * supplies the factory instance and prefers one already in the global package registry. IDs
 * outside the handled ranges raise IllegalArgumentException.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class PinCfgFactoryImpl extends EFactoryImpl implements PinCfgFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static PinCfgFactory init() {
		try {
			// Looks up a factory registered under the package's namespace URI; the cast throws if
			// the registered factory has another type, and the catch below absorbs that.
			PinCfgFactory thePinCfgFactory = (PinCfgFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.st.com/stellar/pinmap/PinCfg"); 
			if (thePinCfgFactory != null) {
				return thePinCfgFactory;
			}
		}
		catch (Exception exception) {
			// The failure is only logged, so callers still get a usable factory from the fallback
			// below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new factory is not put into
		// the registry here.
		return new PinCfgFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public PinCfgFactoryImpl() {
		super();
	}

	// Classifier IDs as assigned in the package.
	@Override
	public EObject create(EClass eClass) {
		// IDs must follow the order the package assigns. IDs 0 through 10 are classes, so an
		// EClass with ID 5 yields a new ModuleImpl. Data-type IDs such as 11 or 12, and any
		// unknown ID, fall to the default and throw.
		switch (eClass.getClassifierID()) {
			case 0: return createPinConfiguration();
			case 1: return createPinSettings();
			case 2: return createBoard();
			case 3: return createInclude();
			case 4: return createIncludeBoard();
			case 5: return createModule();
			case 6: return createPinSetting();
			case 7: return createIOFields();
			case 8: return createMUXFields();
			case 9: return createPinProperties();
			case 10: return createFieldInstance();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only IDs 11 and 12 are data types here, so passing a class ID such as 3 throws instead
		// of parsing.
		switch (eDataType.getClassifierID()) {
			case 11:
				return createDirectionFromString(eDataType, initialValue);
			case 12:
				return createLatchedStateFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 11:
				return convertDirectionToString(eDataType, instanceValue);
			case 12:
				return convertLatchedStateToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public PinConfiguration createPinConfiguration() {
		PinConfigurationImpl pinConfiguration = new PinConfigurationImpl();
		return pinConfiguration;
	}

	public PinSettings createPinSettings() {
		PinSettingsImpl pinSettings = new PinSettingsImpl();
		return pinSettings;
	}

	public Board createBoard() {
		BoardImpl board = new BoardImpl();
		return board;
	}

	public Include createInclude() {
		IncludeImpl include = new IncludeImpl();
		return include;
	}

	public IncludeBoard createIncludeBoard() {
		IncludeBoardImpl includeBoard = new IncludeBoardImpl();
		return includeBoard;
	}

	public com.st.stellar.pinmap.pinCfg.Module createModule() {
		ModuleImpl module = new ModuleImpl();
		return module;
	}

	public PinSetting createPinSetting() {
		PinSettingImpl pinSetting = new PinSettingImpl();
		return pinSetting;
	}

	public IOFields createIOFields() {
		IOFieldsImpl ioFields = new IOFieldsImpl();
		return ioFields;
	}

	public MUXFields createMUXFields() {
		MUXFieldsImpl muxFields = new MUXFieldsImpl();
		return muxFields;
	}

	public PinProperties createPinProperties() {
		PinPropertiesImpl pinProperties = new PinPropertiesImpl();
		return pinProperties;
	}

	public FieldInstance createFieldInstance() {
		FieldInstanceImpl fieldInstance = new FieldInstanceImpl();
		return fieldInstance;
	}

	public Direction createDirectionFromString(EDataType eDataType, String initialValue) {
		// A null from Direction.get means the text matched no literal. An unrecognised string
		// therefore throws, naming both the text and the data type, instead of storing null.
		Direction result = Direction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDirectionToString(EDataType eDataType, Object instanceValue) {
		// Null becomes null without an error, unlike parsing. Any other value is turned into text
		// with its own toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LatchedState createLatchedStateFromString(EDataType eDataType, String initialValue) {
		// Same rule as for Direction: a null lookup result means the text is unknown, and the
		// method throws.
		LatchedState result = LatchedState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLatchedStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PinCfgPackage getPinCfgPackage() {
		// Reads the package set on this factory instance, whereas getPackage below returns the
		// static PinCfgPackage.eINSTANCE. The cast assumes that package is a PinCfgPackage.
		return (PinCfgPackage)getEPackage();
	}

	@Deprecated
	public static PinCfgPackage getPackage() {
		return PinCfgPackage.eINSTANCE;
	}

} //PinCfgFactoryImpl
