package com.st.stellar.pinmap.helpers;

import com.google.common.collect.Iterables;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinmapDsl.ConfigurablePin;
import com.st.stellar.pinmap.pinmapDsl.Configuration;
import com.st.stellar.pinmap.pinmapDsl.Direction;
import com.st.stellar.pinmap.pinmapDsl.Function;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;
import com.st.stellar.pinmap.pinmapDsl.Peripheral;
import com.st.stellar.pinmap.pinmapDsl.Pin;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.XbaseGenerated;
import org.spiritconsorsium.xml.spiritmodel.Spirit.AccessType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValueType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

public class PinCfgHelper {

	public String getHexValue(PinSetting ps) {
		String result = null;
		PinProperties pin = ps.getConfig();
		Function fct = pin.getAlt();
		FunctionRef funcRef = getFunctionRef(ps);
		String hexValueStr = null;
		RegisterConfig alt = funcRef.getAlt();
		boolean _notEquals = alt != null;
		if (_notEquals) {
			boolean matched = false;
			com.st.stellar.pinmap.pinCfg.Direction direction = pin.getDirection();
			if (direction != null) {
				switch (direction) {
					case DEFAULT_INPUT:
						matched = true;
						if (fct != null) {
							hexValueStr = funcRef.getAlt().getRef().getReset().getValue().getValue();
						} else {
							hexValueStr = null;
						}
						break;
					case INPUT:
						matched = true;
						{
							String value = null;
							String input = funcRef.getAlt().getInput();
							if ((input != null)) {
								value = input;
							} else {
								value = hexValueStr;
							}
							hexValueStr = value;
						}
						break;
					case INPUT_OUTPUT:
						matched = true;
						{
							String value = null;
							String inputOutput = funcRef.getAlt().getInputOutput();
							if ((inputOutput != null)) {
								value = inputOutput;
							} else {
								value = hexValueStr;
							}
							hexValueStr = value;
						}
						break;
					case OUTPUT:
						matched = true;
						{
							String value = null;
							String output = funcRef.getAlt().getOutput();
							if ((output != null)) {
								value = output;
							} else {
								value = hexValueStr;
							}
							hexValueStr = value;
						}
						break;
					default:
						matched = true;
						hexValueStr = null;
						break;
				}
			}
			if (!matched) {
				hexValueStr = null;
			}
		}
		if ((hexValueStr == null)) {
			hexValueStr = "0x0";
		}
		long hexValue = Long.parseLong(hexValueStr.substring(2), 16);
		if (hexValue == 0 && funcRef.getAlt() != null &&
			(funcRef.getAlt().getInput() == null && funcRef.getAlt().getInputOutput() == null && funcRef.getAlt().getOutput() == null)) {
			// No value given for this function: take it from the pad's SIUL function instead
			FunctionRef siulFunctionRef = siulFunction(ps);
			boolean matched_1 = false;
			com.st.stellar.pinmap.pinCfg.Direction direction_1 = pin.getDirection();
			if (direction_1 != null) {
				switch (direction_1) {
					case DEFAULT_INPUT:
						matched_1 = true;
						if (fct != null) {
							hexValueStr = siulFunctionRef.getAlt().getRef().getReset().getValue().getValue();
							hexValue = Long.parseLong(hexValueStr.substring(2), 16);
						} else {
							hexValueStr = null;
							hexValue = 0;
						}
						break;
					case INPUT:
						matched_1 = true;
						{
							String value = null;
							String input = siulFunctionRef.getAlt().getInput();
							if ((input != null)) {
								value = input;
							} else {
								value = hexValueStr;
							}
							hexValueStr = value;
							hexValue = Long.parseLong(hexValueStr.substring(2), 16);
						}
						break;
					case INPUT_OUTPUT:
						matched_1 = true;
						{
							String value = null;
							String inputOutput = siulFunctionRef.getAlt().getInputOutput();
							if ((inputOutput != null)) {
								value = inputOutput;
							} else {
								value = hexValueStr;
							}
							hexValueStr = value;
							hexValue = Long.parseLong(hexValueStr.substring(2), 16);
						}
						break;
					case OUTPUT:
						matched_1 = true;
						{
							String value = null;
							String output = siulFunctionRef.getAlt().getOutput();
							if ((output != null)) {
								value = output;
							} else {
								value = hexValueStr;
							}
							hexValueStr = value;
							hexValue = Long.parseLong(hexValueStr.substring(2), 16);
						}
						break;
					default:
						matched_1 = true;
						hexValueStr = null;
						hexValue = 0;
						break;
				}
			}
			if (!matched_1) {
				hexValueStr = null;
				hexValue = 0;
			}
		}
		result = hexValueStr;
		return result;
	}

	public String getMUXDetails(PinSetting ps) {
		String result = null;
		String muxDef = "";
		boolean isMux = isMUX(ps);
		if (isMux) {
			FunctionRef funcRef = getFunctionRef(ps);
			boolean _and = false;
			boolean _notEquals = (funcRef.getAlt() != null);
			if (!_notEquals) {
				_and = false;
			} else {
				int _index = funcRef.getAlt().getIndex();
				boolean _greaterThan = (_index > 511);
				_and = _greaterThan;
			}
			if (_and) {
				StringConcatenation _builder = new StringConcatenation();
				int index = funcRef.getAlt().getIndex();
				_builder.append(Integer.valueOf(index));
				_builder.append(": ");
				long _parseLong = Long.parseLong(this.toMUXHex(ps.getConfig()).substring(2), 16);
				_builder.append(Long.valueOf(_parseLong));
				muxDef = _builder.toString();
			}
		} else {
			boolean _hasMUX = this.hasMUX(ps);
			if (_hasMUX) {
				FunctionRef funcRefMux = this.getFunctionRefMux(ps);
				boolean _and_1 = false;
				boolean _notEquals_1 = (funcRefMux != null);
				if (!_notEquals_1) {
					_and_1 = false;
				} else {
					int _index_1 = funcRefMux.getAlt().getIndex();
					boolean _greaterThan_1 = (_index_1 > 511);
					_and_1 = _greaterThan_1;
				}
				if (_and_1) {
					StringConcatenation _builder_1 = new StringConcatenation();
					int index_1 = funcRefMux.getAlt().getIndex();
					_builder_1.append(Integer.valueOf(index_1));
					_builder_1.append(": ");
					long _parseLong_1 = Long.parseLong(this.toMUXHex(ps.getConfig(), funcRefMux).substring(2), 16);
					_builder_1.append(Long.valueOf(_parseLong_1));
					muxDef = _builder_1.toString();
				}
			}
		}
		result = muxDef;
		return result;
	}

	public List<Pair<Configuration, Function>> getConfiguredPADs(PinConfiguration config) {
		ArrayList<Pair<Configuration, Function>> result = null;
		ArrayList<Pair<Configuration, Function>> res = CollectionLiterals.<Pair<Configuration, Function>>newArrayList();
		List<PinSetting> pinSettings = getAllPinSettings(config);
		for (PinSetting ps : pinSettings) {
			{
				Configuration pad = ps.getPad();
				Function alt = ps.getConfig().getAlt();
				final Pair<Configuration, Function> pair = new Pair<Configuration, Function>(pad, alt);
				res.add(pair);
			}
		}
		result = res;
		return result;
	}

	public static Pin getPinForConfiguration(PinSetting ps) {
		Board board = PinCfgHelper.getBoard(ps);
		com.st.stellar.pinmap.pinmapDsl.Package pckg = board.getPackage();
		EList<Pin> pins = pckg.getPins();
		for (Pin pin : pins) {
			{
				final Iterable<ConfigurablePin> _filter = Iterables.<ConfigurablePin>filter(pin.getPinConfigurations(), ConfigurablePin.class);
				final Functions.Function1<ConfigurablePin, Boolean> _function = (ConfigurablePin it) ->
					_lambda$getPinForConfiguration$54(ps, it);
				final Iterable<ConfigurablePin> configurablePins = IterableExtensions.<ConfigurablePin>filter(_filter, _function);
				final boolean isEmpty = IterableExtensions.isEmpty(configurablePins);
				final boolean notEmpty = !isEmpty;
				if (notEmpty) {
					return pin;
				}
			}
		}
		return null;
	}

	@XbaseGenerated
	public int getIO_SSS(EObject pp) {
		if (pp instanceof PinProperties) {
			return _getIO_SSS((PinProperties) pp);
		} else if (pp instanceof PinSetting) {
			return _getIO_SSS((PinSetting) pp);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(pp).toString());
		}
	}

	@XbaseGenerated
	public int getMUX_SSS(EObject pp) {
		if (pp instanceof PinProperties) {
			return _getMUX_SSS((PinProperties) pp);
		} else if (pp instanceof PinSetting) {
			return _getMUX_SSS((PinSetting) pp);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(pp).toString());
		}
	}

	private static Boolean _lambda$getPinForConfiguration$54(PinSetting ps, ConfigurablePin it) {
		return it.getRef().getName().equals(ps.getPad().getName());
	}

	private static Boolean _lambda$findPin$53(String lookup, Configuration it) {
		return it.getName() != null && it.getName().equals(lookup);
	}

	private static Configuration _lambda$findPin$52(PinSetting ps) {
		return ps.getPad();
	}

	private static Boolean _lambda$getRegisters$49(RegisterType it) {
		final boolean contains = it.getName().contains("_Reserved_");
		return !contains;
	}

	private static Boolean _lambda$getFunctions$48(Peripheral periph, Function it) {
		return it.getPeripheralRef() != null && it.getPeripheralRef().getName().equals(periph.getName());
	}

	private static Boolean _lambda$getRegisterValues$47(FieldType it) {
		AccessType _access = it.getAccess();
		return !Objects.equals(_access, AccessType.READ_ONLY);
	}

	private static Boolean _lambda$getDefaultMUXFieldInstances$46(FieldType bitField, String it) {
		return it.startsWith(bitField.getName());
	}

	private static FieldType _lambda$getDefaultMUXFieldInstances$45(FieldInstance it) {
		return it.getAttr();
	}

	private static Boolean _lambda$getDefaultMUXFieldInstances$44(FieldType it) {
		final boolean equalsSss = it.getName().equals("SSS");
		return !equalsSss;
	}

	private static Boolean _lambda$getDefaultFieldInstanceList$43(FieldType bitField, String it) {
		return it.startsWith(bitField.getName());
	}

	private static Boolean _lambda$getDefaultFieldInstanceList$42(FieldType it) {
		final boolean equalsSss = it.getName().equals("SSS");
		return !equalsSss;
	}

	private static Boolean _lambda$getDefaultFieldInstances$41(FieldType bitField, String it) {
		return it.startsWith(bitField.getName());
	}

	private static FieldType _lambda$getDefaultFieldInstances$40(FieldInstance it) {
		return it.getAttr();
	}

	private static Boolean _lambda$getDefaultFieldInstances$39(FieldType it) {
		final boolean equalsSss = it.getName().equals("SSS");
		return !equalsSss;
	}

	private static Boolean _lambda$getRegInstance$38(String bfName, FieldType it) {
		return it.getName().equals(bfName);
	}

	private static Boolean _lambda$getRegInstance$37(String bfName, FieldInstance it) {
		return it.getAttr() != null && it.getAttr().getDisplayName() != null && it.getAttr().getDisplayName().equals(bfName);
	}

	private static Boolean _lambda$getRegInstances$36(FieldType it) {
		final boolean equalsSss = it.getName().equals("SSS");
		return !equalsSss;
	}

	private static Boolean _lambda$getRegInstances$35(FieldType it) {
		return it.getName().equals("SSS");
	}

	private static Boolean _lambda$getRegInstances$34(FieldInstance it) {
		return it.getAttr() != null && it.getAttr().getName() != null && it.getAttr().getName().equals("SSS");
	}

	private static Boolean _lambda$getPinForConfiguration$33(Configuration configuration, ConfigurablePin it) {
		return it.getRef().getName().equals(configuration.getName());
	}

	private static EList _lambda$getConfiguredPins$31(com.st.stellar.pinmap.pinCfg.Module m) {
		return m.getPins();
	}

	private static EList _lambda$getPadsForFunction$30(Pin m) {
		return m.getPinConfigurations();
	}

	private static EList _lambda$getConfiguredPins$29(com.st.stellar.pinmap.pinCfg.Module m) {
		return m.getPins();
	}

	private static Function _lambda$isEnabledPeripheral$27(PinProperties p) {
		return p.getAlt();
	}

	private static Boolean _lambda$isEnabledPeripheral$26(PinProperties p) {
		final Function alt = p.getAlt();
		return alt != null;
	}

	private static PinProperties _lambda$isEnabledPeripheral$25(PinSetting p) {
		return p.getConfig();
	}

	private static EList _lambda$isEnabledPeripheral$24(com.st.stellar.pinmap.pinCfg.Module m) {
		return m.getPins();
	}

	private static Boolean _lambda$getFunctionForPeripheral$23(Peripheral peripheral, Function it) {
		return it.getPeripheralRef() != null && it.getPeripheralRef().getName().equals(peripheral.getName());
	}

	private Boolean _lambda$valueAsString$22(long valueLong, EnumeratedValueType it) {
		boolean result = false;
		final long enumvalue = this.getLongValue(it.getValue());
		final Long enumVal = Long.valueOf(enumvalue);
		result = enumVal.equals(Long.valueOf(valueLong));
		return result;
	}

	private static Boolean _lambda$valueAsString$21(String nameStr, EnumeratedValueType it) {
		return it.getName().equals(nameStr);
	}

	private static Boolean _lambda$getValues$20(FieldType it) {
		AccessType _access = it.getAccess();
		return !Objects.equals(_access, AccessType.READ_ONLY);
	}

	private Boolean _lambda$getDefaultBitFieldValue$19(long compval, EnumeratedValueType it) {
		final long longValue = this.getLongValue(it.getValue());
		return longValue == compval;
	}

	private Boolean _lambda$getDefaultBitFieldValue$18(long compval, EnumeratedValueType it) {
		final long longValue = this.getLongValue(it.getValue());
		return longValue == compval;
	}

	private static Boolean _lambda$getAllPinSettings$17(PinSetting pin, PinSetting it) {
		return it.getName() != null && it.getName().equals(pin.getName());
	}

	private static Boolean _lambda$getDirections$16(PinSetting ps, FunctionRef it) {
		return it.getName().getName().equals(ps.getConfig().getAlt().getName());
	}

	private static Boolean _lambda$getIOorSiulFunction$15(String functionName, FunctionRef it) {
		return it.getAlt() != null && it.getAlt().getSss() != 0 && it.getDirection() == Direction.INPUT_OUTPUT && it.getName().getName().equals(functionName);
	}

	private static Boolean _lambda$getSiulFunction$14(FunctionRef it) {
		return it.getAlt() != null && it.getAlt().getSss() == 0;
	}

	private static Boolean _lambda$siulFunction$13(FunctionRef it) {
		return it.getAlt() != null && it.getAlt().getSss() == 0;
	}

	private static Boolean _lambda$createRegInstance$12(String bfName, FieldType it) {
		return it.getName().equals(bfName);
	}

	private static Boolean _lambda$createRegInstance$11(String bfName, FieldInstance it) {
		return it.getAttr() != null && it.getAttr().getDisplayName() != null && it.getAttr().getDisplayName().equals(bfName);
	}

	private static Boolean _lambda$createRegInstances$10(FieldType it) {
		final boolean equalsSss = it.getName().equals("SSS");
		return !equalsSss;
	}

	private static Boolean _lambda$createRegInstances$9(FieldType it) {
		return it.getName().equals("SSS");
	}

	private static Boolean _lambda$createRegInstances$8(FieldInstance it) {
		return it.getAttr() != null && it.getAttr().getName() != null && it.getAttr().getName().equals("SSS");
	}

	private Boolean _lambda$getBitFieldValue$7(String valueStr, long valueLong, EnumeratedValueType it) {
		boolean result = false;
		final String enumVal = it.getValue().replaceAll("'", "").replaceAll("\"", "");
		enumVal.equals(valueStr);
		final long enumvalue = this.getLongValue(it.getValue());
		final Long enumValue = Long.valueOf(enumvalue);
		result = enumValue.equals(Long.valueOf(valueLong));
		return result;
	}

	private static Boolean _lambda$getBitFieldValue$6(String nameStr, EnumeratedValueType it) {
		return it.getName().equals(nameStr);
	}

	private Boolean _lambda$getBitFieldValue$5(long valueLong, EnumeratedValueType it) {
		boolean result = false;
		final long enumvalue = this.getLongValue(it.getValue());
		final Long enumValue = Long.valueOf(enumvalue);
		result = enumValue.equals(Long.valueOf(valueLong));
		return result;
	}

	private static Boolean _lambda$getBitFieldValue$4(String nameStr, EnumeratedValueType it) {
		return it.getName().equals(nameStr);
	}

	private static Boolean _lambda$addIO_SSSToHexValue$2(FieldType it) {
		return it.getName().equals("SSS");
	}

	private static Boolean _lambda$addMUX_SSSToHexValue$1(FieldType it) {
		return it.getName().equals("SSS");
	}

	private static Boolean _lambda$addMUX_SSSToHexValue$0(FieldType it) {
		return it.getName().equals("SSS");
	}
}
