/*
 * Validates pin configuration models. Each @Check method is called by the Xtext validation
 * framework for one model element type and reports an error or warning against a feature of that
 * element. Register field values dispatch on the field's container (IOFields or MUXFields) to a
 * value check; on failure, the accepted values go with the report as issue data. The cross-element
 * checks gather pin settings from the file, its included board and its board into Guava multimaps
 * keyed by name, function or pad, and report each group holding more than one setting. Those
 * checks are static and report through one acceptor that getAcceptor creates lazily and then
 * reuses on this validator instance.
 */
package com.st.stellar.pinmap.validation;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.inject.Inject;
import com.st.stellar.pinmap.helpers.PinCfgHelper;
import com.st.stellar.pinmap.helpers.Utils;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.IOFields;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.MUXFields;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.pinmapDsl.Configuration;
import com.st.stellar.pinmap.pinmapDsl.Direction;
import com.st.stellar.pinmap.pinmapDsl.Function;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;
import com.st.stellar.pinmap.pinmapDsl.Pin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.mwe2.language.scoping.QualifiedNameProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.validation.Check;
import org.eclipse.xtext.validation.ValidationMessageAcceptor;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.eclipse.xtext.xbase.lib.XbaseGenerated;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValueType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

public class PinCfgValidator extends AbstractPinCfgValidator {
	
	/**
	 * 
	 * @param fctDirection Function Direction as declared by the function
	 * @param pinDirection User Direction as set in the pin configuration
	 * @return true if the user has set a function with a compatible direction
	 */
	public static boolean directionsAreCompatible(Direction fctDirection, com.st.stellar.pinmap.pinCfg.Direction pinDirection) {
		// Maps each user direction to the function directions it accepts. A pin set to INPUT
		// accepts a function declared INPUT or INPUT_OR_OUTPUT, while DEFAULT_INPUT accepts only
		// INPUT, and INPUT_OUTPUT needs an exact INPUT_OUTPUT. A null pin direction, or any other
		// enum constant, yields false. A null function direction fails every case, because
		// Objects.equals(null, X) is false for any non-null X.
		boolean res = false;
		if (pinDirection != null) {
			switch (pinDirection) {
				case INPUT:
					res = Objects.equals(fctDirection, Direction.INPUT)||Objects.equals(fctDirection, Direction.INPUT_OR_OUTPUT);
					break;
				case OUTPUT:
					res = Objects.equals(fctDirection, Direction.OUTPUT)||Objects.equals(fctDirection, Direction.INPUT_OR_OUTPUT);
					break;
				case INPUT_OUTPUT:
					res = Objects.equals(fctDirection, Direction.INPUT_OUTPUT);
					break;
				case DEFAULT_INPUT:
					res = Objects.equals(fctDirection, Direction.INPUT);
					break;
				default:
					res = false;
					break;
			}
		}else {
			res = false;
		}
		return res;
	}
	
	@Inject 
	@Extension
	private Utils utils;
	
	/**
	 * Injected helper that supplies register references, SSS values and function lookups for the
	 * value checks and their issue data.
	 */
	@Inject 
	@Extension
	private PinCfgHelper pinCfgHelper;
	
	/**
	 * Lists the names of other pins that can carry the function chosen in ps, leaving out the pin
	 * ps already uses; checkPinAlreadyUsed passes this list as issue data. The parent of the
	 * containing module decides the lookup: a PinSettings or a Board parent is searched, and any
	 * other parent gives an empty list. Example: if the function is offered on pads A, B and C and
	 * ps uses B, the result is [A, C].
	 */
	public static List<String> possibleFunctionLocations(PinSetting ps) {
		Function function = ps.getConfig().getAlt();
		// Requires ps to sit directly inside a Module; any other container makes this cast throw
		// ClassCastException.
		com.st.stellar.pinmap.pinCfg.Module module = (com.st.stellar.pinmap.pinCfg.Module) ps.eContainer();
		final ArrayList<String> list = CollectionLiterals.<String>newArrayList();
		EObject _eContainer = module.eContainer();
		if ((_eContainer instanceof PinSettings)) {
			EObject _eContainer_1 = module.eContainer();
			List<Pin> _functionPins = PinCfgHelper.getFunctionPins(((PinSettings) _eContainer_1), function);
			for (final Pin pin : _functionPins) {
				{
					// Pads are compared by name, so a different Pin object with the same name as
					// the pad of ps is also left out.
					boolean _equals = ps.getPad().getName().equals(pin.getName());
					boolean _not = (!_equals);
					if (_not) {
						list.add(pin.getName());
					}
				}
			}
		}
		EObject _eContainer_2 = module.eContainer();
		if ((_eContainer_2 instanceof Board)) {
			EObject _eContainer_3 = module.eContainer();
			List<Pin> _functionPins_1 = PinCfgHelper.getFunctionPins(((Board) _eContainer_3), function);
			for (final Pin pin_1 : _functionPins_1) {
				{
					boolean _equals_1 = ps.getPad().getName().equals(pin_1.getName());
					boolean _not_1 = (!_equals_1);
					if (_not_1) {
						list.add(pin_1.getName());
					}
				}
			}
		}
		return list;
	}
	@Inject 
	private QualifiedNameProvider qnprovider;
	/**
	 * Built on first use by getAcceptor and then reused by every later static check on this
	 * validator.
	 */
	private PinCfgValidationMessageAcceptor errorAcceptor = null;
	/**
	 * Prefix shared by the issue codes built below; an issue code is the string attached to each
	 * reported diagnostic.
	 */
	protected static final String ISSUE_CODE_PREFIX = "com.st.stellar.pinmap.";

	public static final String INVALID_FIELD_INSTANCE_VALUE = ISSUE_CODE_PREFIX
			+ "invalidFieldInstanceValue";

	public static final String INVALID_OUTPUTFOLDER = ISSUE_CODE_PREFIX
			+ "invalidOutputFolder";

	/**
	 * The first call builds an acceptor bound to this validator and stores it, so all later checks
	 * report through that same instance.
	 */
	public PinCfgValidationMessageAcceptor getAcceptor() {
		PinCfgValidationMessageAcceptor result = null;
		if(errorAcceptor==null) {
			final PinCfgValidator cast = PinCfgValidator.class.cast(this);
			final PinCfgValidationMessageAcceptor acceptor = new PinCfgValidationMessageAcceptor(cast);
			this.errorAcceptor = acceptor;
			result = acceptor;
		}else {
			result = errorAcceptor;
		}
		return result;
	}
	

	/**
	 * Checks one IO register field value and returns a pair: the key is the validity flag, the
	 * value is the message to show when the value is invalid. An enumerated field accepts only one
	 * of its listed items. A field named SSS accepts only the value computed from its pin setting.
	 * Any other field accepts anything and returns true with an empty message.
	 */
	public Pair<Boolean, String> checkValue(final FieldInstance regInstance, final IOFields fieldType,
			final String valueStr) {
		final FieldType field = regInstance.getAttr();
		EnumeratedValueType enumValue = null;
		// A field with a non-empty enumerated list is judged only against that list, even when it
		// is named SSS.
		if (field.getEnumeratedValues() != null && !field.getEnumeratedValues().getEnumeratedValue().isEmpty()) {
			final EnumeratedValueType findEnumItem = this.findEnumeratedValue(field, valueStr);
			enumValue = findEnumItem;
			if (enumValue == null) {
				// The doubled quotes are NLS escapes that print single quotes around each argument
				// in the final message.
				final String message = NLS.bind("Wrong value ''{0}'' for bit field ''{1}''", valueStr, field.getName());
				final Boolean error = false;
				return new Pair<Boolean, String>(error, message);
			} else {
				return new Pair<Boolean, String>(true, "");
			}
		} else if ((field.getName() != null) && field.getName().equals("SSS")) {
			// A FieldInstance is expected two levels below its PinSetting (the instance, then its
			// field group, then the setting); any other nesting makes this cast fail.
			final PinSetting ps = (PinSetting) regInstance.eContainer().eContainer();
			final PinProperties pp = ps.getConfig();
			this.pinCfgHelper.getRef(pp);
			// check if SSS is valid
			pp.getAlt();
			String value = "";
			long longVal = 0;
			// Example: if getIO_SSS returns 5, the message quotes 0x5 and the expected number is
			// getLongValue of the decimal text 5. The user's text goes through the same
			// getLongValue, so numbers are compared rather than spellings.
			final int sss = this.pinCfgHelper.getIO_SSS(ps);
			final String hexString = Long.toHexString(sss);
			final String _plus = ("0x" + hexString);
			value = _plus;
			longVal = this.pinCfgHelper.getLongValue(Integer.toString(sss));
			final String message = NLS.bind("The only possible value for field: ''{0}'' is ''{1}''", field.getName(),
					value);
			final long inputValLong = this.pinCfgHelper.getLongValue(valueStr);
			// The message is returned even when the values match; callers read it only when the
			// flag is false.
			final boolean equal = Long.valueOf(inputValLong).equals(Long.valueOf(longVal));
			return new Pair<Boolean, String>(Boolean.valueOf(equal), message);
		}

		return new Pair<Boolean, String>(true, "");
	}

	/**
	 * Finds the enumerated item that matches valueStr, or returns null when none matches. The
	 * field's enumeratedValues must be non-null, since it is read without a check. The result of
	 * getLongValue chooses the mode: a negative result makes the text count as an item name,
	 * otherwise it counts as a number.
	 */
	public EnumeratedValueType findEnumeratedValue(final FieldType field, final String valueStr) {
		EnumeratedValueType result = null;
		final EList<EnumeratedValueType> values = field.getEnumeratedValues().getEnumeratedValue();
		EnumeratedValueType enumValue = null;
		final long valueLong = this.pinCfgHelper.getLongValue(valueStr);
		if (valueLong < 0) {
			// Quotes are stripped before the name comparison, so 'ENABLE' and "ENABLE" both match
			// an item named ENABLE; the comparison is case-sensitive.
			final String nameStr = valueStr.replaceAll("'", "").replaceAll("\"", "");
			final Functions.Function1<EnumeratedValueType, Boolean> _function = (EnumeratedValueType it) -> {
				return Boolean.valueOf(it.getName().equals(nameStr));
			};
			enumValue = IterableExtensions.<EnumeratedValueType>findFirst(values, _function);
		} else {
			// Each item's value text is parsed with the same getLongValue, so two texts that map
			// to the same number match even when spelled differently. findFirst returns the
			// earliest match in list order, which decides the result when several items share a
			// value.
			final Functions.Function1<EnumeratedValueType, Boolean> _function_1 = (EnumeratedValueType it) -> {
				boolean found = false;
				final long enumLong = this.pinCfgHelper.getLongValue(it.getValue());
				found = Long.valueOf(enumLong).equals(Long.valueOf(valueLong));
				return Boolean.valueOf(found);
			};
			enumValue = IterableExtensions.<EnumeratedValueType>findFirst(values, _function_1);
		}
		result = enumValue;
		return result;
	}

	/**
	 * MUX counterpart of the IO value check, with the same pair contract. The SSS branch differs:
	 * it takes the expected value from the pin properties, and only when getRef finds a register.
	 * Without a register the expected number stays 0, the message names no value, and only an
	 * input that getLongValue maps to 0 passes.
	 */
	public Pair<Boolean, String> checkValue(final FieldInstance regInstance, final MUXFields fieldType,
			final String valueStr) {
		final FieldType field = regInstance.getAttr();
		EnumeratedValueType enumValue = null;
		if (field.getEnumeratedValues() != null && !field.getEnumeratedValues().getEnumeratedValue().isEmpty()) {
			final EnumeratedValueType findEnumItem = this.findEnumeratedValue(field, valueStr);
			enumValue = findEnumItem;
			if (enumValue == null) {
				final String message = NLS.bind("Wrong value ''{0}'' for bit field ''{1}''", valueStr, field.getName());
				final Boolean error = false;
				return new Pair<Boolean, String>(error, message);
			} else {
				return new Pair<Boolean, String>(true, "");
			}

		} else if ((field.getName() != null) && field.getName().equals("SSS")) {
			final PinSetting ps = (PinSetting) regInstance.eContainer().eContainer();
			final PinProperties pp = ps.getConfig();
			final RegisterType element = this.pinCfgHelper.getRef(pp);
			String value = "";
			long longVal = 0;
			if (element != null) {
				final int sss = this.pinCfgHelper.getIO_SSS(pp);
				final String hexString = Long.toHexString(sss);
				final String _plus = ("0x" + hexString);
				value = _plus;
				longVal = this.pinCfgHelper.getLongValue(Integer.toString(sss));
			}
			final String message = NLS.bind("The only possible value for field: ''{0}'' is ''{1}''", field.getName(),
					value);
			final long inputValLong = this.pinCfgHelper.getLongValue(valueStr);
			final boolean equal = Long.valueOf(inputValLong).equals(Long.valueOf(longVal));
			return new Pair<Boolean, String>(Boolean.valueOf(equal), message);
		}

		return new Pair<Boolean, String>(true, "");
	}
	public static final String INVALID_REGISTER_CONFIG = "invalidRegisterConfig";



	/**
	 * Runs once per FieldInstance; the instance's container selects the IO, MUX or no-op variant
	 * through checkFieldInstanceValues.
	 */
	@Check
	public void checkFieldInstanceValue(final FieldInstance instance) {
		final EObject parent = instance.eContainer();
		this.checkFieldInstanceValues(parent, instance);
	}

	/**
	 * When checkValue rejects the value, reports its message on the value feature and passes the
	 * accepted values from possibleValues as issue data. Instances missing their field definition
	 * or their value are skipped.
	 */
	protected void _checkFieldInstanceValues(final IOFields fieldType, final FieldInstance instance) {
		this.utils = Utils.instance;
		final FieldType bf = instance.getAttr();
		final String value = instance.getValue();
		if ((bf != null) && (value != null)) {
			final Pair<Boolean, String> res = this.checkValue(instance, fieldType, value);
			final boolean valid = (res.getKey()).booleanValue();
			if (!valid) {
				final String message = res.getValue();
				final List<String> values = this.possibleValues(instance, fieldType);
				this.error(message, PinCfgPackage.Literals.FIELD_INSTANCE__VALUE, PinCfgValidator.INVALID_FIELD_INSTANCE_VALUE,
						Iterables.toArray(values, String.class));
			}
		}
	}

	/**
	 * Same flow as the IO variant, routed to the MUX overloads of checkValue and possibleValues.
	 */
	protected void _checkFieldInstanceValues(final MUXFields fieldType, final FieldInstance instance) {
		this.utils = Utils.instance;
		final FieldType bf = instance.getAttr();
		final String value = instance.getValue();
		if ((bf != null) && (value != null)) {
			final Pair<Boolean, String> res = this.checkValue(instance, fieldType, value);
			final boolean valid = (res.getKey()).booleanValue();
			if (!valid) {
				final String message = res.getValue();
				final List<String> values = this.possibleValues(instance, fieldType);
				this.error(message, PinCfgPackage.Literals.FIELD_INSTANCE__VALUE, PinCfgValidator.INVALID_FIELD_INSTANCE_VALUE,
						Iterables.toArray(values, String.class));
			}
		}
	}


	
	/**
	 * Fallback for any other non-null container: field instances held there are not value-checked.
	 */
	protected void _checkFieldInstanceValues(final EObject fieldType, final FieldInstance instance) {
	}

	public static final String MISSING_REG_INSTANCES = (PinCfgValidator.ISSUE_CODE_PREFIX
			+ "missingReg Instances");

	@Check
	public void checkMissingRegInstances(final PinSetting ps) {
		PinCfgValidator.checkMissingRegInstances(ps, this.getAcceptor());
	}

	public static void checkMissingRegInstances(final PinSetting ps, final PinCfgValidationMessageAcceptor acceptor) {
		//Bypassed
	}

	public static final String DUPLICATED_ELEMENT = (PinCfgValidator.ISSUE_CODE_PREFIX
			+ "duplicatedElement");

	@Check
	public void checkNoDuplicatedPinNames(final PinConfiguration cfg) {
		PinCfgValidator.checkNoDuplicatedPinNames(cfg, this.getAcceptor());
	}

	/**
	 * Reports every pin setting whose name collides, ignoring case, with another one from the
	 * board or from all pin settings of the configuration. Names are lower-cased with
	 * Locale.ENGLISH, so the result does not depend on the default locale. For example, Led1 and
	 * LED1 both map to led1, and both settings get an error. Settings without a name are left out.
	 */
	public static void checkNoDuplicatedPinNames(final PinConfiguration cfg, final PinCfgValidationMessageAcceptor acceptor) {

		// HashMultimap keeps at most one copy of each key and value pair. A setting reached
		// through both the board and getAllPinSettings is therefore stored once and is not taken
		// as its own duplicate.
		final HashMultimap<String, PinSetting> multiMap = HashMultimap.<String, PinSetting>create();

		final Board board = cfg.getBoard();
		boolean _tripleNotEquals = (board != null);
		if (_tripleNotEquals) {
			List<PinSetting> _pinSettings = PinCfgHelper.getPinSettings(cfg.getBoard());
			for (final PinSetting e : _pinSettings) {
				{
					final String name = e.getName();
					final boolean _tripleNotEquals_1 = (name != null);
					if (_tripleNotEquals_1) {
						multiMap.put(e.getName().toLowerCase(Locale.ENGLISH), e);
					}
				}
			}
		}
		PinSettings pinSetting = cfg.getPinSetting();
		final boolean _tripleNotEquals_2 = (pinSetting != null);
		if (_tripleNotEquals_2) {
			List<PinSetting> _allPinSettings = PinCfgHelper.getAllPinSettings(cfg);
			for (final PinSetting e_1 : _allPinSettings) {
				{
					final String name = e_1.getName();
					final boolean _tripleNotEquals_1 = (name != null);
					if (_tripleNotEquals_1) {
						multiMap.put(e_1.getName().toLowerCase(Locale.ENGLISH), e_1);
					}
				}
			}
		}
		
		final Set<Map.Entry<String, Collection<PinSetting>>> entrySet = multiMap.asMap().entrySet();
		for (final Map.Entry<String, Collection<PinSetting>> entry : entrySet) {
			{
				final Collection<PinSetting> duplicates = entry.getValue();
				final int size = duplicates.size();
				final boolean _greaterThan = (size > 1);
				if (_greaterThan) {
					for (final PinSetting d : duplicates) {
						// An IllegalArgumentException from collectError only drops the report for
						// this duplicate; any other throwable is rethrown unchanged through
						// sneakyThrow.
						try {
							final String name = d.getName();
							final String message = ("Duplicated pin identifier: " + name);
							acceptor.<PinSetting>collectError(message, d, PinCfgPackage.eINSTANCE.getPinSetting_Name(), ValidationMessageAcceptor.INSIGNIFICANT_INDEX, PinCfgValidator.DUPLICATED_ELEMENT, new String[0]);
						} catch (final Throwable _t) {
							if (_t instanceof IllegalArgumentException) {
								// skip this duplicate and go on with the next one
							} else {
								throw Exceptions.sneakyThrow(_t);
							}
						}
					}
				}
			}
		}
	}


	public static final String UNIQUE_FUNCTION_USAGE = (PinCfgValidator.ISSUE_CODE_PREFIX
			+ "uniqueFunctionUsage");

	@Check
	public void checkUniqueFunctionUsage(final PinConfiguration config) {
		PinCfgValidator.checkUniqueFunctionUsage(config, this.getAcceptor());
	}

	/**
	 * Reports a function, keyed by name, that is chosen on more than one pin setting. Settings
	 * come from the file's own settings, its included board and its board. Each group of two or
	 * more is split by resource URI. When the uses sit in different files, each one is reported
	 * against a setting from another file and the message names the file. When they sit in one
	 * file, each one is reported on its function reference.
	 */
	public static void checkUniqueFunctionUsage(final PinConfiguration config,
			final PinCfgValidationMessageAcceptor acceptor) {
		final HashMultimap<String, PinSetting> multiMap = HashMultimap.<String, PinSetting>create();
		final PinSettings settings = config.getPinSetting();
		if (settings != null) {
			List<PinSetting> _pinSettings = PinCfgHelper.getPinSettings(settings);
			for (final PinSetting e : _pinSettings) {
				{
					// Only settings with a config, a function and a function name take part;
					// settings without them cannot collide.
					if ((e.getConfig() != null && e.getConfig().getAlt() != null && e.getConfig().getAlt().getName() != null)) {
						multiMap.put(e.getConfig().getAlt().getName(), e);
					}
				}
			}

			// The included board's settings join the multimap only when the file has a pin
			// settings block of its own.
			final IncludeBoard includedBoard = config.getPinSetting().getIncludedBoard();
			boolean _tripleNotEquals_1 = (includedBoard != null);
			if (_tripleNotEquals_1) {
				final Board board = PinCfgHelper.getBoard(config.getPinSetting().getIncludedBoard());
				List<PinSetting> _pinSettings_1 = PinCfgHelper.getPinSettings(board);
				for (final PinSetting e : _pinSettings_1) {
					if ((e.getConfig() != null && e.getConfig().getAlt() != null && e.getConfig().getAlt().getName() != null)) {
						multiMap.put(e.getConfig().getAlt().getName(), e);
					}
				}
			}
		}
		final Board board = config.getBoard();
		boolean _tripleNotEquals_2 = (board != null);
		if (_tripleNotEquals_2) {
			List<PinSetting> _pinSettings_2 = PinCfgHelper.getPinSettings(config.getBoard());
			for (final PinSetting e : _pinSettings_2) {
				if ((e.getConfig() != null && e.getConfig().getAlt() != null && e.getConfig().getAlt().getName() != null)) {
					multiMap.put(e.getConfig().getAlt().getName(), e);
				}
			}

		}

		// URI of the file being validated; the cross-file branch uses it to skip the validated
		// file's own group unless the acceptor accepts external resources.
		final URI currentURI = config.eResource().getURI();

		final Set<Map.Entry<String, Collection<PinSetting>>> entrySet = multiMap.asMap().entrySet();
		for (final Map.Entry<String, Collection<PinSetting>> entry : entrySet) {
			{
				final Collection<PinSetting> duplicates = entry.getValue();
				// Computed for every group before the size test; getResources gives a one-entry
				// map for a lone setting, and such groups are skipped below.
				final Multimap<URI, PinSetting> resources = PinCfgValidator.getResources(duplicates);
				final Set<Map.Entry<URI, Collection<PinSetting>>> _entrySet = resources.asMap().entrySet();
				int size = duplicates.size();
				final boolean _greaterThan = size > 1;
				if (_greaterThan) {
					final int _size = _entrySet.size();
					final boolean _greaterThan_1 = (_size > 1);
					if (_greaterThan_1) {
						for (final Map.Entry<URI, Collection<PinSetting>> uri : _entrySet) {
							final Collection<PinSetting> pinSettings = uri.getValue();
							pinSettings: for (final PinSetting d : pinSettings) {
								if (uri.getKey().equals(currentURI) && !acceptor.acceptsExternalResource()) {
									continue pinSettings;
								}
								// Example: a function is used once in the validated file and once
								// in its included board. The board's group yields an error placed
								// on the use in the validated file, saying it is already defined
								// in the board's URI. The validated file's own group is skipped
								// unless the acceptor accepts external resources.
								acceptor.<PinSetting>collectError(NLS.bind(
										"Function ''{0}'' cannot be used twice on different pins. Already defined in ''{1}''",
										d.getConfig().getAlt().getName(), uri.getKey()),
										IterableExtensions.<PinSetting>findFirst(duplicates,
												((Functions.Function1<PinSetting, Boolean>) (PinSetting it) -> {
													final boolean res = it.eResource().getURI().equals(uri.getKey());
													return !res;
												})),
										PinCfgPackage.eINSTANCE.getPinSetting_Config(),
										ValidationMessageAcceptor.INSIGNIFICANT_INDEX, PinCfgValidator.UNIQUE_FUNCTION_USAGE);
							}
						}
					} else {
						// Single-file case: all duplicates share the one URI, so the filter keeps
						// them all, and each can be reported on its Alt feature with index -1.
						final int _size_1 = _entrySet.size();
						final boolean _equals = (_size_1 == 1);
						if (_equals) {
							final Functions.Function1<PinSetting, Boolean> _function = (PinSetting it) -> {
								return Boolean.valueOf(it.eResource().getURI()
										.equals(((Map.Entry[]) Conversions.unwrapArray(_entrySet, Map.Entry.class))[0].getKey()));
							};
							final Iterable<PinSetting> pins = IterableExtensions.<PinSetting>filter(duplicates, _function);
							final int _size_2 = IterableExtensions.size(pins);
							final boolean _greaterThan_2 = (_size_2 > 1);
							if (_greaterThan_2) {
								for (final PinSetting d : pins) {
									final URI pinUri = d.eResource().getURI();
									if (pinUri == currentURI || acceptor.acceptsExternalResource()) {
										acceptor.<PinProperties>collectError(
												NLS.bind("Function cannot be used twice on different pins: ''{0}''",
														d.getConfig().getAlt().getName()),
												d.getConfig(), PinCfgPackage.eINSTANCE.getPinProperties_Alt(), -1,
												PinCfgValidator.UNIQUE_FUNCTION_USAGE);
									}
								}
							}
						}
					}
				}
			}
		}
	}


	public static final String UNIQUE_PIN_USAGE = (PinCfgValidator.ISSUE_CODE_PREFIX
			+ "uniquePinUsage");

	@Check
	public void checkPinAlreadyUsed(final PinConfiguration config) {
		PinCfgValidator.checkPinAlreadyUsed(config, this.getAcceptor());
	}

	/**
	 * Reports a pad configured by more than one pin setting, using the same three sources as the
	 * function check. cfgPins holds the pad names of the file's own settings and decides whether a
	 * use from another file concerns this file. Each report carries as issue data the other pins
	 * that could host the same function, taken from possibleFunctionLocations.
	 */
	public static void checkPinAlreadyUsed(final PinConfiguration config,
			final PinCfgValidationMessageAcceptor acceptor) {
		// Keyed by the Configuration object rather than its name, so two settings match only when
		// they refer to the same pad element.
		final HashMultimap<Configuration, PinSetting> multiMap = HashMultimap.<Configuration, PinSetting>create();
		final PinSettings settings = config.getPinSetting();
		final Functions.Function1<PinSetting, String> _function = (PinSetting it) -> {
			return it.getPad().getName();
		};
		final List<String> cfgPins = ListExtensions.<PinSetting, String>map(
				PinCfgHelper.getPinSettings(settings), _function);
		if (settings != null) {
			List<PinSetting> _pinSettings = PinCfgHelper.getPinSettings(settings);
			for (final PinSetting e : _pinSettings) {
				{
					final Configuration pad = e.getPad();
					boolean _tripleNotEquals = (pad != null);
					if (_tripleNotEquals) {
						multiMap.put(e.getPad(), e);
					}
				}
			}
			final IncludeBoard includedBoard = config.getPinSetting().getIncludedBoard();
			boolean _tripleNotEquals_1 = (includedBoard != null);
			if (_tripleNotEquals_1) {
				final Board board = PinCfgHelper.getBoard(config.getPinSetting().getIncludedBoard());
				List<PinSetting> _pinSettings_1 = PinCfgHelper.getPinSettings(board);
				for (final PinSetting e : _pinSettings_1) {
					final Configuration pad = e.getPad();
					boolean _tripleNotEquals_2 = (pad != null);
					if (_tripleNotEquals_2) {
						multiMap.put(e.getPad(), e);
					}
				}
			}
		}
		final Board board = config.getBoard();
		boolean _tripleNotEquals_3 = (board != null);
		if (_tripleNotEquals_3) {
			List<PinSetting> _pinSettings_2 = PinCfgHelper.getPinSettings(config.getBoard());
			for (final PinSetting e : _pinSettings_2) {
				final Configuration pad = e.getPad();
				boolean _tripleNotEquals_4 = (pad != null);
				if (_tripleNotEquals_4) {
					multiMap.put(e.getPad(), e);
				}
			}
		}
		final URI currentURI = config.eResource().getURI();
		final Set<Map.Entry<Configuration, Collection<PinSetting>>> entrySet = multiMap.asMap().entrySet();
		for (final Map.Entry<Configuration, Collection<PinSetting>> entry : entrySet) {
			{
				final Collection<PinSetting> duplicates = entry.getValue();
				final int size = duplicates.size();
				final boolean _greaterThan = (size > 1);
				if (_greaterThan) {
					final Multimap<URI, PinSetting> resources = PinCfgValidator
							.getResources(duplicates);
					final int _size = resources.size();
					final boolean _greaterThan_1 = (_size > 1);
					if (_greaterThan_1) {
						final Set<Map.Entry<URI, Collection<PinSetting>>> _entrySet = resources.asMap()
								.entrySet();
						for (final Map.Entry<URI, Collection<PinSetting>> uri : _entrySet) {
							final Collection<PinSetting> pinSettings = uri.getValue();
							pinSettings: for (final PinSetting d : pinSettings) {
								final List<String> values = PinCfgValidator.possibleFunctionLocations(d);
								// When the group's URI is not currentURI and the acceptor refuses
								// external resources, an error is raised only if the pad is also
								// configured in this file. It is placed on a setting from a file
								// other than the group's. Every other case yields a warning on the
								// setting itself.
								if (uri.getKey() != currentURI && !acceptor.acceptsExternalResource()) {
									final boolean _contains = cfgPins.contains(d.getPad().getName());
									if (_contains) {
										acceptor.<PinSetting>collectError(
												NLS.bind("Pin ''{0}'' cannot be configured twice. Already defined in ''{1}''",
														d.getPad().getName(), uri.getKey()),
												IterableExtensions.<PinSetting>findFirst(duplicates,
														((Functions.Function1<PinSetting, Boolean>) (PinSetting it) -> {
															final boolean res = it.eResource().getURI().equals(uri.getKey());
															return !res;
														})),
												PinCfgPackage.eINSTANCE.getPinSetting_Pad(),
												ValidationMessageAcceptor.INSIGNIFICANT_INDEX,
												PinCfgValidator.UNIQUE_PIN_USAGE, Iterables.toArray(values, String.class));
									}
								} else {
									acceptor.<PinSetting>collectWarning(NLS.bind(
											"Pin ''{0}'' cannot be configured twice. Already defined in ''{1}''",
											d.getPad().getName(), uri.getKey()), d,
											PinCfgPackage.eINSTANCE.getPinSetting_Pad(),
											ValidationMessageAcceptor.INSIGNIFICANT_INDEX, PinCfgValidator.UNIQUE_PIN_USAGE,
											Iterables.toArray(values, String.class));
								}
							}
						}
					} else {
						// One resource only: each duplicate gets a warning rather than an error,
						// when its URI is currentURI or the acceptor accepts external resources.
						for (final PinSetting d : duplicates) {
							{
								final List<String> values = PinCfgValidator.possibleFunctionLocations(d);
								final URI resourceUri = d.eResource().getURI();
								if ((resourceUri == currentURI || acceptor.acceptsExternalResource())) {
									acceptor.<PinSetting>collectWarning(
											NLS.bind("Pin ''{0}''cannot be configured twice.", d.getPad().getName()),
											d.getConfig(), PinCfgPackage.eINSTANCE.getPinSetting_Pad(),
											ValidationMessageAcceptor.INSIGNIFICANT_INDEX, PinCfgValidator.UNIQUE_PIN_USAGE,
											Iterables.toArray(values, String.class));
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Groups settings by the URI of the resource holding each one. With two or more settings,
	 * every one is added; a single setting is added alone; an empty collection gives an empty
	 * multimap. Each setting must belong to a resource, since eResource() is dereferenced.
	 */
	public static Multimap<URI, PinSetting> getResources(final Collection<PinSetting> settings) {
		final HashMultimap<URI, PinSetting> resources = HashMultimap.<URI, PinSetting>create();
		final int size = settings.size();
		final boolean _greaterThan = (size > 1);
		if (_greaterThan) {
			for (final PinSetting d : settings) {
				{ 
					final URI pinResourceUri = d.eResource().getURI();
					resources.put(pinResourceUri, d);
					final Board board = PinCfgHelper.getBoard(d);
					if (board != null) {
						final URI boardUri = board.eResource().getURI();
						boolean _equals = boardUri.equals(pinResourceUri);
						final boolean _not = (!_equals);
						if (_not) {
							resources.put(pinResourceUri, d);
						}
					}
				}
			}
		} else {
			final int _size = settings.size();
			final boolean _greaterThan_1 = (_size > 0);
			if (_greaterThan_1) {
				final PinSetting first = ((PinSetting[]) Conversions.unwrapArray(settings, PinSetting.class))[0];
				resources.put(first.eResource().getURI(), first);
			}
		}
		return resources;
	}


	/**
	 * Appends an error diagnostic with no list index to the current validation chain;
	 * acceptWarning below does the same at warning severity.
	 */
	public void acceptError(final String message, final EObject object, final EStructuralFeature feature,
			final String code, final String... issueData) {
		this.getChain().add(this.createDiagnostic(Severity.ERROR, message, object, feature,
				ValidationMessageAcceptor.INSIGNIFICANT_INDEX, code, issueData));
	}

	public void acceptWarning(final String message, final EObject object, final EStructuralFeature feature,
			final String code, final String... issueData) {
		this.getChain().add(this.createDiagnostic(Severity.WARNING, message, object, feature,
				ValidationMessageAcceptor.INSIGNIFICANT_INDEX, code, issueData));
	}


	public static final String DUPLICATED_PINCONFIG = PinCfgValidator.ISSUE_CODE_PREFIX
			+ "duplicatedPinConfig";

	@Check
	public void checkPinConfig(final PinConfiguration config) {
		PinCfgValidator.checkPinConfig(config, this.getAcceptor());
	}

	/**
	 * Warns on every setting that shares a pad name with another setting in the same source. The
	 * source is the file's pin settings when present, otherwise its board's. Unlike the pad check
	 * above, only one source is read and names are compared, so two Configuration objects with the
	 * same name collide. Example: two settings on a pad named PA0 each get a warning.
	 */
	public static void checkPinConfig(final PinConfiguration config, final PinCfgValidationMessageAcceptor acceptor) {
		final HashMultimap<String, PinSetting> multiMap = HashMultimap.<String, PinSetting>create();
		List<PinSetting> pinsList = null;
		final PinSettings pinSetting = config.getPinSetting();
		final boolean _tripleNotEquals = (pinSetting != null);
		if (_tripleNotEquals) {
			pinsList = PinCfgHelper.getPinSettings(config.getPinSetting());
		} else {
			final Board board = config.getBoard();
			final boolean _tripleNotEquals_1 = (board != null);
			if (_tripleNotEquals_1) {
				pinsList = PinCfgHelper.getPinSettings(config.getBoard());
			}
		}
		for (final PinSetting e : pinsList) {
			{
				if ((e.getPad() != null && e.getPad().getName() != null)) {
					multiMap.put(e.getPad().getName(), e);
				}
			}
		}
		final Set<Map.Entry<String, Collection<PinSetting>>> _entrySet = multiMap.asMap().entrySet();
		for (final Map.Entry<String, Collection<PinSetting>> entry : _entrySet) {
			{
				final Collection<PinSetting> duplicates = entry.getValue();
				final int size = duplicates.size();
				final boolean _greaterThan = (size > 1);
				if (_greaterThan) {
					for (final PinSetting d : duplicates) {
						{
							final String name = d.getPad().getName();
							final String message = ("Duplicated pin configuration: " + name);
							acceptor.<PinSetting>collectWarning(message, d,
									PinCfgPackage.eINSTANCE.getPinSetting_Pad(),
									ValidationMessageAcceptor.INSIGNIFICANT_INDEX, PinCfgValidator.DUPLICATED_PINCONFIG,
									new String[0]);
						}
					}
				}
			}
		}
	}


	public static final String WRONG_FUNCTION = "com.st.stellar.pinmap.wrongFunction";

	public static final String WRONG_DIRECTION = "com.st.stellar.pinmap.wrongDirection";

	/**
	 * Raises an error when no function reference on the pad both names the chosen function and has
	 * a direction compatible with the user's. Function references are matched by fully qualified
	 * name, not by object identity. Example: the pad offers the function only as OUTPUT and the
	 * user sets INPUT, so the second filter leaves nothing, and the error carries the directions
	 * from getDirections as issue data.
	 */
	@Check
	public void checkPinDirection(final PinProperties config) {
		final PinSetting setting = (PinSetting) config.eContainer();
		final Function fct = setting.getConfig().getAlt();
		final com.st.stellar.pinmap.pinCfg.Direction direction = setting.getConfig().getDirection();
		if(fct!=null) {
			synchronized (fct) {
				final QualifiedName fctName = this.qnprovider.getFullyQualifiedName(fct);
				final Configuration pad = setting.getPad();
				boolean _tripleNotEquals = (pad != null);
				if (_tripleNotEquals) {
					Iterable<FunctionRef> functionNames = IterableExtensions.<FunctionRef>filter(setting.getPad().getFunctions(), ((Functions.Function1<FunctionRef, Boolean>) (FunctionRef it) -> {
						return this.qnprovider.getFullyQualifiedName(it.getName()).equals(fctName);
					}));
					Iterable<FunctionRef> functions = IterableExtensions.<FunctionRef>filter(functionNames, (FunctionRef it)->{
						return PinCfgValidator.directionsAreCompatible(it.getDirection(), setting.getConfig().getDirection());
					});
					int _size = IterableExtensions.size(functions);
					boolean _lessThan = (_size < 1);
					if (_lessThan) {
						final String message = NLS.bind("Cannot set function ''{0}'' in ''{1}''", fct.getName(), direction.getName());
						ArrayList<String> validDirections = PinCfgHelper.getDirections(setting);
						this.error(message, PinCfgPackage.eINSTANCE.getPinProperties_Direction(),
								PinCfgValidator.WRONG_DIRECTION, Iterables.toArray(validDirections, String.class));
					}				
				}
			}
		}
	}
	/**
	 * Rejects any output folder that contains .. anywhere, so both ../gen and gen/../x are errors.
	 */
	@Check
	public void checkOutputFolder(final PinSettings settings) {
		String outputfolder = settings.getOutputFolder();
		if(outputfolder!=null && outputfolder.contains("..")){
			this.error("Relative path not allowed.", settings, PinCfgPackage.eINSTANCE.getPinSettings_OutputFolder(),INVALID_OUTPUTFOLDER);
		}
	}
	
	public static final String BAD_URI = "com.st.stellar.pinmap.badURI";
	
	/**
	 * Reports an included board whose import does not resolve to a Board.
	 */
	@Check
	public void checkImports(PinSettings ps) {
		Board board = PinCfgHelper.getBoard(ps.getIncludedBoard());
		if (board == null) {
			if (ps != null && ps.getIncludedBoard() != null) {
				String message = NLS.bind("Cannot import URI ''{0}''",ps.getIncludedBoard().getImportURI());
				this.error(message, PinCfgPackage.eINSTANCE.getPinSettings_IncludedBoard(),PinCfgValidator.BAD_URI, (String[]) null);
			}
		}
	}
	
	/**
	 * Loads the board's include relative to the resource of the board's container. A resource that
	 * cannot be loaded, or has no contents, is an error. Otherwise all its references are
	 * resolved, and each entry then in the resource's error list is reported on the includes
	 * feature.
	 */
	@Check
	public void checkImports(Board board) {
		Include inc = board.getIncludes();
		if (inc != null) {
			if ( inc.getImportURI() != null) {
				EObject config = board.eContainer();
				Resource resource = config.eResource();
				Resource r = PinCfgHelper.getResource(resource,inc.getImportURI());
				if(r == null || r.getContents().isEmpty()) {
					String message = NLS.bind("Cannot load URI ''{0}''",inc.getImportURI());
					this.error(message, PinCfgPackage.eINSTANCE.getBoard_Includes(),PinCfgValidator.BAD_URI, (String[]) null);	
				}else {
					 EcoreUtil.resolveAll(r);
					 EList<Resource.Diagnostic> errors = r.getErrors();
					 for (Resource.Diagnostic error : errors) {
						String errorMessage = error.getMessage();
						String text = "This URI contains the following error: "+errorMessage;
						this.error(text,PinCfgPackage.eINSTANCE.getBoard_Includes(),PinCfgValidator.BAD_URI, (String[]) null);
					}
				}
			}
		}
	}
	/**
	 * Same load check for the included board of pin settings. A load failure is reported on the
	 * settings' name feature, while errors inside the loaded resource go on the includedBoard
	 * feature.
	 */
	@Check
	public void checkPinSettings(PinSettings setting) {
		IncludeBoard inc = setting.getIncludedBoard();
		if (inc != null) {
			if ( inc.getImportURI() != null) {
				Resource resource = setting.eResource();
				Resource r = PinCfgHelper.getResource(resource,inc.getImportURI());
				if(r == null || r.getContents().isEmpty()) {
					String message = NLS.bind("Cannot load URI ''{0}''",inc.getImportURI());
					this.error(message, PinCfgPackage.eINSTANCE.getPinSettings_Name(),PinCfgValidator.BAD_URI, (String[]) null);	
				}else {
					
					 EcoreUtil.resolveAll(r);
					 EList<Resource.Diagnostic> errors = r.getErrors();
					 for (Resource.Diagnostic error : errors) {
						String errorMessage = error.getMessage();
						String text = "This URI contains the following error: "+errorMessage;
						this.error(text,PinCfgPackage.eINSTANCE.getPinSettings_IncludedBoard(),PinCfgValidator.BAD_URI, (String[]) null);
					}
				}
			}
		}
	}

	/**
	 * Builds the issue data for an invalid IO field. For an enumerated field, it returns the value
	 * text of every item in list order (the values, not the names). For a field named SSS, it
	 * returns one hex text, but only when the pin's register reference has the type identifier
	 * MSCR_MUX. Otherwise it returns an empty list.
	 */
	protected List<String> _possibleValues(final FieldInstance regInstance, final IOFields fieldType) {
		List<String> result = null;
		final FieldType field = regInstance.getAttr();
		List<String> values = null;
		if (field.getEnumeratedValues() != null && !field.getEnumeratedValues().getEnumeratedValue().isEmpty()) {
			List<String> names = null;
			final Functions.Function1<EnumeratedValueType, String> _function = (EnumeratedValueType it) -> {
				return it.getValue();
			};
			final List<String> _map = ListExtensions.<EnumeratedValueType, String>map(
					field.getEnumeratedValues().getEnumeratedValue(), _function);
			if (_map != null) {
				names = _map;
			} else {
				final ArrayList<String> _newArrayList = new ArrayList<String>();
				names = _newArrayList;
			}
			values = names;
		} else {
			ArrayList<String> block = null;
			final ArrayList<String> list = new ArrayList<String>();
			final boolean isSss = field.getName().equals("SSS");
			if (isSss) {
				// Here the field group's container is cast straight to PinSetting, one level up
				// from the field group, which matches the two-level path used in checkValue.
				final PinSetting ps = ((PinSetting) fieldType.eContainer());
				RegisterType element = this.pinCfgHelper.getRef(ps.getConfig());
				if (element != null) {
					boolean _equals = element.getTypeIdentifier().equals("MSCR_MUX");
					if (_equals) {
						final FunctionRef siulFunction = this.pinCfgHelper.siulFunction(ps);
						element = siulFunction.getAlt().getRef();
						// The same 0x-prefixed hex form as the checkValue message; for example, an
						// SSS of 10 becomes 0xa.
						final String hexString = Long.toHexString(siulFunction.getAlt().getSss());
						final String value = ("0x" + hexString);
						list.add(value);
					}
				}
			}
			block = list;
			values = block;
		}
		result = values;
		return result;
	}

	/**
	 * MUX variant: same enumerated branch, but the SSS value comes from getFunctionRef without a
	 * register type test. Example: an alternate with SSS 10 gives the list [0xa].
	 */
	protected List<String> _possibleValues(final FieldInstance regInstance, final MUXFields fieldType) {
		List<String> result = null;
		final FieldType field = regInstance.getAttr();
		List<String> values = null;
		if (field.getEnumeratedValues() != null && !field.getEnumeratedValues().getEnumeratedValue().isEmpty()) {
			List<String> names = null;
			final Functions.Function1<EnumeratedValueType, String> _function = (EnumeratedValueType it) -> {
				return it.getValue();
			};
			final List<String> _map = ListExtensions.<EnumeratedValueType, String>map(
					field.getEnumeratedValues().getEnumeratedValue(), _function);
			if (_map != null) {
				names = _map;
			} else {
				final ArrayList<String> _newArrayList = new ArrayList<String>();
				names = _newArrayList;
			}
			values = names;
		} else {
			ArrayList<String> block = null;
			final ArrayList<String> list = new ArrayList<String>();
			final boolean isSss = field.getName().equals("SSS");
			if (isSss) {
				PinSetting ps = null;
				
				ps = ((PinSetting) fieldType.eContainer());
				
				final FunctionRef funcRef = this.pinCfgHelper.getFunctionRef(ps);
				final String hexString = Long.toHexString(funcRef.getAlt().getSss());
				final String value = ("0x" + hexString);
				list.add(value);
			}
			block = list;
			values = block;
		}
		result = values;
		return result;
	}
	/**
	 * Dispatches on the runtime type of fieldType, testing IOFields before MUXFields. Any other
	 * non-null EObject goes to the no-op overload, and null throws IllegalArgumentException.
	 */
	@XbaseGenerated
	public void checkFieldInstanceValues(final EObject fieldType, final FieldInstance instance) {
		if (fieldType instanceof IOFields) {
			_checkFieldInstanceValues((IOFields)fieldType, instance);
			return;
		} else if (fieldType instanceof MUXFields) {
			_checkFieldInstanceValues((MUXFields)fieldType, instance);
			return;
		} else if (fieldType != null) {
			_checkFieldInstanceValues(fieldType, instance);
			return;
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(fieldType, instance).toString());
		}
	}

	/**
	 * Dispatch for issue data: only IOFields and MUXFields are handled, and anything else, null
	 * included, throws IllegalArgumentException. checkFieldInstanceValues calls it only from the
	 * IO and MUX variants.
	 */
	@XbaseGenerated
	public List<String> possibleValues(final FieldInstance regInstance, final EObject fieldType) {
		if (fieldType instanceof IOFields) {
			return _possibleValues(regInstance, (IOFields)fieldType);
		} else if (fieldType instanceof MUXFields) {
			return _possibleValues(regInstance, (MUXFields)fieldType);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(regInstance, fieldType).toString());
		}
	}

}
