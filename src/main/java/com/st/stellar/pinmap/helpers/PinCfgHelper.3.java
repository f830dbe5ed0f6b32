package com.st.stellar.pinmap.helpers;
import com.google.inject.Inject;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.PinCfgFactory;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinmapDsl.Configuration;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;
import com.st.stellar.pinmap.validation.PinCfgValidator;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValueType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

public class PinCfgHelper {
	
	@Inject
	private IQualifiedNameProvider qnprovider;
	
	@Inject
	@Extension
	private Converter _converter;
	
	@Inject
	@Extension
	private Utils _utils;
	
	private static final Logger logger = Logger.getLogger(PinCfgHelper.class);
	
	public long getBitFieldValue(FieldType field, String instValue, long hexInput, int from, int to) {
		long hexValue = hexInput;
		if (from >= 32 || from < 0) { 
			logger.error("bit out of range");
			return 0;
		}
		if (to >= 32 || to < 0) { 
			logger.error("bit out of range");
			return 0;
		}	
		if (from >= to) {
			logger.error("malformed bit list");
			return 0; 
		}
		long mask = 1L << (31 - from);
		for (int i = from + 1 ; i <= to ; i++) {
			mask = mask | (1L << (31 - i));
		}
		mask = mask ^ 0xFFFFFFFFFFFFFFFFL;
		hexValue &= mask;	
		String s1 = Long.toBinaryString(mask);
		logger.debug("mask:     " + s1);
		String s2 = Long.toBinaryString(hexValue);
		logger.debug("hexValue: " + s2);
		if (field.getEnumeratedValues() != null && !field.getEnumeratedValues().getEnumeratedValue().isEmpty()) { 
			EnumeratedValueType enumDisplay = null;
			if (instValue != null) {
				long valueLong = getLongValue(instValue);
				if (valueLong < 0) {
					String nameStr = instValue.replaceAll("'", "").replaceAll("\"", "");
					enumDisplay = IterableExtensions.findFirst(field.getEnumeratedValues().getEnumeratedValue(), (EnumeratedValueType it) -> {
						return Boolean.valueOf(nameStr.equals(it.getName()));
					});
				} else {
					enumDisplay = IterableExtensions.findFirst(field.getEnumeratedValues().getEnumeratedValue(), (EnumeratedValueType it) -> {
						return Boolean.valueOf(valueLong == getLongValue(it.getValue()));
					});
				}
				if (enumDisplay == null) {
					// unknown enumerated value clears the whole register value
					hexValue = 0;
				} else {
					long longValue = getLongValue(enumDisplay.getValue());
					if (longValue > 0L) {
						longValue = longValue << (31 - to);
						hexValue |= longValue;
					}
				}
				
			} else {
				hexValue = 0;
			}
		} else {
			long longValue = getLongValue(instValue);
			long valmask = longValue << (31 - to);
			longValue = mask & valmask;
			hexValue |= valmask;
		}
		return hexValue;
	}
	
	
	public long getBitFieldValue(FieldType field, String instValue, long hexInput, int from) {
		long hexValue = hexInput;	
		if (from >= 32 || from < 0) { 
			logger.error("bit out of range");
			return 0;
		}
		long mask = 1L << (31 - from);
		mask = mask ^ 0xFFFFFFFFFFFFFFFFL;
		hexValue &= mask;	
		if (field.getEnumeratedValues() != null && !field.getEnumeratedValues().getEnumeratedValue().isEmpty()) { 
			EnumeratedValueType enumDisplay = null;
			long index;
			if (instValue != null) {
				long valueLong = getLongValue(instValue);
				if (valueLong < 0) {
					String nameStr = instValue.replaceAll("'", "").replaceAll("\"", "");
					enumDisplay = IterableExtensions.findFirst(field.getEnumeratedValues().getEnumeratedValue(), (EnumeratedValueType it) -> {
						return Boolean.valueOf(nameStr.equals(it.getName()));
					});
				} else {
					enumDisplay = IterableExtensions.findFirst(field.getEnumeratedValues().getEnumeratedValue(), (EnumeratedValueType it) -> {
						return Boolean.valueOf(instValue.equals(it.getValue()));
					});
				}
				if (enumDisplay != null) {
					index = Long.parseLong(enumDisplay.getValue().substring(2), 16);
				} else {
					index = -1;
				}
				if (index != -1) {
					long valueBlock = index << (31 - from);
					hexValue |= valueBlock;
				} else {
					// unknown enumerated value clears the whole register value
					hexValue = 0;
				}
			} else {
				hexValue = 0;
			}
		} else {
			String value = instValue.replace("\"", "");
			if (value.startsWith("0x")) {
				long valueInt = Long.parseLong(value.substring(2), 16);
				long valmask = valueInt << (31 - from);
				valueInt =  mask & valmask;
				hexValue |= valmask;
			}
		}
		return hexValue;
	}

public String toMUXHex(PinProperties pin, FunctionRef funcRef) {
	EObject container = pin.eContainer();
	PinSetting ps = (PinSetting) container;
	String hexValueStr = null;
	if (hexValueStr == null) {
			hexValueStr = "0x0";
	}
	long hexValue = Long.parseLong(hexValueStr.substring(2), 16);
	hexValue = addMUX_SSSToHexValue(pin, hexValue);
	if (ps.getMuxFields() != null && ps.getMuxFields().getReg() != null) {
		EList<FieldInstance> regInstances = ps.getMuxFields().getReg();
		for (FieldInstance inst : regInstances) {
			if (inst.getAttr() != null && inst.getValue() != null) {
				FieldType field = inst.getAttr();
				String bits = bits(field);
				if (bits != null) {
					if (bits.contains(":")) {
						String[] bitList = bits.split(":");
						if (bitList.length != 2) {
							logger.error("malformed bit list");
						}
						int from = (Integer.parseInt(bitList[0]));
						int to = (Integer.parseInt(bitList[1]));
						hexValue = getBitFieldValue (field, inst.getValue(), hexValue, from, to);
					} else {
						int from = Integer.parseInt(bits);
						hexValue = getBitFieldValue (field, inst.getValue(), hexValue, from);
					}
				}
			} 
		}
	}
	String hexString = Long.toHexString(hexValue);
	hexValueStr = "0x" + hexString;
	return hexValueStr;
}

public static Object decode(RegisterType reg, String hexValue) {
	EList<FieldType> fieldList = reg.getField();
	for  (FieldType bitField: fieldList) {
		int from = 0;
		int to = 0;
		long mask = 0;
		String bits = bits(bitField);
		if (bits.contains(":")) {
			String[] bitlist = bits.replaceAll("\"", "").split(":");
			if (bitlist.length != 2)
				return null;
			from = Integer.parseInt(bitlist[0]);
			to = Integer.parseInt(bitlist[1]);
			if (from >= 32 || from < 0) {
				return null;
			}
			if (to >= 32 || to < 0) {
				return null;
			}
			if (from >= to)
					return null;
			mask = 1L << (31 - from);
			for (int i = from + 1 ; i <= to ; i++) {
				mask = mask | (1L << (31 - i));
			}
			long decValue = Long.parseLong(hexValue.substring(2), 16);
			decValue = decValue & mask;
			decValue = decValue >> (31 - to);
		} else {
				int index = 0;
				index = Integer.parseInt(bits.replaceAll("\"", ""));

				if (index >= 32 || index < 0) {
					return null;
				}
				mask = 1L << (31 - index);
				long decValue = Long.parseLong(hexValue.substring(2), 16);
				decValue = decValue & mask;
				decValue = decValue >> (31 - index);
		}
	}
	
	return null;
}

public void createRegInstances (PinProperties props) {
	EObject container = props.eContainer();
	PinSetting setting = (PinSetting) container;
	FunctionRef funcRef = getFunctionRef(setting);
	RegisterConfig alt = funcRef.getAlt();
	if (alt == null) {
		return;
	}
	RegisterType reg = funcRef.getAlt().getRef();
	FieldInstance sss = IterableExtensions.findFirst(setting.getIoFields().getReg(), (FieldInstance it) -> {
		return Boolean.valueOf(it.getAttr().getName().equals("SSS"));
	});
	funcRef = getFunctionRef(setting);
	if (sss != null) {
		sss.setValue(Integer.toString(funcRef.getAlt().getSss()));
	} else {
		EList<FieldType> fields = funcRef.getAlt().getRef().getField();
		FieldType sssField = IterableExtensions.findFirst(fields, (FieldType it) -> {
			return Boolean.valueOf(it.getName().equals("SSS"));
		});
		sss = PinCfgFactory.eINSTANCE.createFieldInstance();
		sss.setAttr(sssField);
		sss.setValue("0x" + Long.toHexString(funcRef.getAlt().getSss()));
		setting.getIoFields().getReg().add(sss);
		
	}
	String hexValue = toHex(setting.getConfig());
	Iterable<FieldType> filtered = IterableExtensions.filter(reg.getField(), (FieldType it) -> {
		return Boolean.valueOf(bits(it) != null);
	});
	for (FieldType bitField: filtered) {
		createRegInstance(setting, bitField.getName(), hexValue);
	}
}

public boolean createRegInstance(PinSetting config, String bfName, String hexValue) {
	FieldInstance regInst = IterableExtensions.findFirst(config.getIoFields().getReg(), (FieldInstance it) -> {
		return Boolean.valueOf(it.getAttr().getName().equals(bfName));
	});
	if (regInst == null) {
		boolean addedValue = false;
		FunctionRef functionRef = getFunctionRef(config);
		FieldType bf = IterableExtensions.findFirst(functionRef.getAlt().getRef().getField(), (FieldType it) -> {
			return Boolean.valueOf(it.getName().equals(bfName));
		});
		regInst = PinCfgFactory.eINSTANCE.createFieldInstance();
		regInst.setAttr(bf);
		_utils = Utils.instance;
		_converter = Converter.instance;
		String value = _converter.adapt(functionRef.getAlt().getRef(), bfName, hexValue);
		regInst.setValue(value);
		addedValue = config.getIoFields().getReg().add(regInst);
		return addedValue;
	}
	return false;
}

public String getFunctionName(PinSetting pinSetting) {
		return pinSetting.getConfig().getAlt().getName();
}

public FunctionRef getFunctionRef (PinSetting pinSetting) {
	final Configuration pad = pinSetting.getPad();
	final EObject container = pinSetting.eContainer();
	final com.st.stellar.pinmap.pinCfg.Module module = (com.st.stellar.pinmap.pinCfg.Module) container;
	if (pad != null) {
		EList<FunctionRef> functions = pad.getFunctions();
		for (FunctionRef f: functions) {
			if (module.getName().getName().equals(f.getName().getPeripheralRef().getName())) {
				//compare functionRef names
				if (f.getName().getName().equals(getFunctionName(pinSetting))) {
					return f;
				}
			}
		}
	}
	return null;
}

public boolean isPI(FunctionRef ref) {
	return (ref != null && ref.getAlt() != null && ref.getAlt().getInput() == null 
			&& ref.getAlt().getOutput() == null && ref.getAlt().getInputOutput() == null);
}

public FunctionRef getFirstFunctionRef(PinSetting pinSetting) {
	final Configuration pad = pinSetting.getPad();
	if (pad != null) {
		return pad.getFunctions().get(0);
	}
	return null;
}

public FunctionRef getFunctionRefMux (PinSetting pinSetting) {
	final Configuration pad = pinSetting.getPad();
	final EObject container = pinSetting.eContainer();
	final com.st.stellar.pinmap.pinCfg.Module module = (com.st.stellar.pinmap.pinCfg.Module) container;
	if (pad != null) {
		EList<FunctionRef> functions = pad.getFunctions();
		for (FunctionRef f: functions) {
			if (module.getName().getName().equals(f.getName().getPeripheralRef().getName())) {
				if (f.getAlt() != null) {
					if (f.getName().getName().equals(getFunctionName(pinSetting))) {
						if (f.getAlt().getIndex() > 511) {
							return f;
						}
					}
				}
			}
		}
	}
	return null;
}

public FunctionRef getFunctionRefMux (Configuration pad, com.st.stellar.pinmap.pinCfg.Module module, String functionName) {
	
	EList<FunctionRef> functions = pad.getFunctions();
	for (FunctionRef f: functions) {
		if (module.getName().getName().equals(f.getName().getPeripheralRef().getName())) {
			if (f.getAlt() != null) {
				if (f.getName().getName().equals(functionName)) {
					if (f.getAlt().getIndex() > 511) {
						return f;
					}
				}
			}
		}
	}
	return null;
}

public FunctionRef getFunctionRefMux (Configuration pad, String functionName) {
	
	EList<FunctionRef> functions = pad.getFunctions();
	for (FunctionRef f: functions) {
			if (f.getAlt() != null) {
				if (f.getName().getName().equals(functionName)) {
					if (f.getAlt().getIndex() > 511) {
						return f;
					}
				}
			}
	}
	return null;
}

public QualifiedName getQualifiedFunctionName (PinSetting pinSetting) {
	if (qnprovider != null) {
		return qnprovider.getFullyQualifiedName(pinSetting.getConfig().getAlt());
	}
	return null; 
}

public String getAssociatedPeripheral(PinSetting pinSetting) {
	String resultValue = null;
	FunctionRef funcRef = getFunctionRef(pinSetting);
	resultValue = funcRef.getName().getPeripheralRef().getName();
	return resultValue;
}

public String getMscrIndex(PinSetting pinSetting) {
	String resultValue = null;
	FunctionRef funcRef = getFunctionRef(pinSetting);
	RegisterConfig alt = funcRef.getAlt();
	if (alt == null) {
		final FunctionRef siul = siulFunction(pinSetting);
		return resultValue = String.valueOf(siul.getAlt().getIndex());
	} 
	resultValue = String.valueOf(funcRef.getAlt().getIndex());
	return resultValue;
}

public String getMscrSSS(PinSetting pinSetting) {
	String resultValue = null;
	FunctionRef funcRef = getFunctionRef(pinSetting);
	RegisterConfig alt = funcRef.getAlt();
	if (alt == null) {
		final FunctionRef siul = siulFunction(pinSetting);
		return resultValue = String.valueOf(siul.getAlt().getSss());
	} 
	resultValue = String.valueOf(funcRef.getAlt().getSss());
	return resultValue;
}

public FunctionRef siulFunction(PinSetting pinSetting) {
	final Configuration pad = pinSetting.getPad();
	if (pad != null) {
		FunctionRef siul = IterableExtensions.findFirst(pad.getFunctions(), (FunctionRef it) -> {
			return Boolean.valueOf(it.getName().getName().contains("SIUL"));
		});
		return siul;
	}
	return null;
}

public FunctionRef getSiulFunction(Configuration pad) {
	FunctionRef siul = IterableExtensions.findFirst(pad.getFunctions(), (FunctionRef it) -> {
		return Boolean.valueOf(it.getName().getName().contains("SIUL"));
	});
	return siul;
}

/*
 * Finds the functionRef matching functionName, falling back to
 * the SIUL function of the pad
 * 
 */
public FunctionRef getIOorSiulFunction(Configuration pinConfig, String functionName) {
	final EList<FunctionRef> functions = pinConfig.getFunctions();
	FunctionRef siul = IterableExtensions.findFirst(functions, (FunctionRef it) -> {
		return Boolean.valueOf(it.getName().getName().contains(functionName));
	});
	if (siul == null) {
		InputOutput.println(functionName);
		siul = getSiulFunction(pinConfig);
		
	}
	return siul;
}

/**
 * Return the literals of the pad directions compatible with the set proposal
 * 
 * @param ps the current PinSetting
 * @param proposal the proposal for the direction of the pin
 * @return a list of direction literals
 */
public static ArrayList<String> getDirections(PinSetting ps, String proposal) {
	ArrayList<String> resultValue = null;
	final ArrayList<String> directions = new ArrayList<String>();
	final Configuration pad = ps.getPad();
	final EList<FunctionRef> functions = pad.getFunctions();
	for (FunctionRef fct : functions) {
		boolean comp = PinCfgValidator.directionsAreCompatible(
				fct.getDirection(), com.st.stellar.pinmap.pinCfg.Direction.get(proposal)
		);
		if (comp) {
			final String paramStr = fct.getDirection().getLiteral();
			if (!directions.contains(paramStr)) {
				directions.add(paramStr);
			}
		}
	}
	resultValue = directions;
	return resultValue;
}
}
