package com.st.stellar.pinmap.helpers;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinmapDsl.Function;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

public class PinCfgHelper {
    
    private static final Logger logger = Logger.getLogger(PinCfgHelper.class);
    
	private static int pageWidth = 80;


	/** 
	 * Add the MUX_SSS value to the given register hex value
	 * */
	public long addMUX_SSSToHexValue(
	    PinProperties pin, 
	    long hexValueInput) {
		long result = 0;
        int sss = getMUX_SSS(pin);
        FieldType fieldSSS = null;
        long hexValueWithSSS = 0; 
        
        /* check if there is a field for the MUX_SSS in the pin register. */
        /* If not the MUX_SSS field will be searched in the SIUL2 Function reference. */
        RegisterType register = getRef(pin);
        boolean isSIUL = false;
	
        if (register != null && register.getField() != null) {       
            fieldSSS = IterableExtensions.findFirst(register.getField(),
                it -> _lambda$addMUX_SSSToHexValue$0(it));
            if (fieldSSS != null) {
                String sssHex = Long.toHexString(sss);
                String sssValue = "0x" + sssHex;
                hexValueWithSSS = addFieldValue(fieldSSS, sssValue, hexValueInput);
            } 
        } else {
            /* No pin register with fields. */
            /* The MUX_SSS field is searched in the siul2 register. */
            EObject container = pin.eContainer();
            PinSetting ps = ((PinSetting)container);
            
            FunctionRef siulFunction = siulFunction(ps);
            if (siulFunction != null) {
                RegisterConfig alt = null;
                
                if (siulFunction != null) {
                    alt = siulFunction.getAlt();
                }
                
                // find the MUX_SSS field in the siul2 register
                fieldSSS = IterableExtensions.findFirst(alt.getRef().getField(),
                    it -> _lambda$addMUX_SSSToHexValue$1(it));
                if (fieldSSS != null) {
                    String sssHex = Long.toHexString(sss);
                    String sssValue = "0x" + sssHex;
                    hexValueWithSSS = addFieldValue(fieldSSS, sssValue, hexValueInput);
                }
            }
        }
        
		result = hexValueWithSSS;
		
		return result;
	}
	
  public long addIO_SSSToHexValue(
      PinProperties pin, 
      long hexValueInput) {
      long result = 0;
        int sss = getIO_SSS(pin);
        FieldType fieldSSS = null;
        long hexValueWithSSS = 0; 
        

        EObject container = pin.eContainer();
        PinSetting ps = ((PinSetting)container);
            
        FunctionRef siulFunction = siulFunction(ps);
        if (siulFunction != null) {
            RegisterConfig alt = null;
            
            if (siulFunction != null) {
                alt = siulFunction.getAlt();
            }
            
            // find the IO_SSS field in the siul2 register
            fieldSSS = IterableExtensions.findFirst(alt.getRef().getField(),
                it -> _lambda$addIO_SSSToHexValue$2(it));
            if (fieldSSS != null) {
                String sssHex = Long.toHexString(sss);
                String sssValue = "0x" + sssHex;
                hexValueWithSSS = addFieldValue(fieldSSS, sssValue, hexValueInput);
            }
        }
        
      result = hexValueWithSSS;
      
      return result;
    }
  
  
  /* add a field Value in a register Value */
  public long addFieldValue(
      FieldType field, 
      String instValue, 
      long hexValueInput) {
      long result = 0;
      String bits = bits(field);
        if (bits != null) {
            if (bits.contains(":")) {
                String[] bitlist = bits.split(":");
                if (bitlist.length != 2) {
                    logger.error("malformed bit list");
                } 
                int from = Integer.parseInt(bitlist[0]);
                int to = Integer.parseInt(bitlist[1]);
                result = getBitFieldValue(field, instValue, hexValueInput, from, to);
            } else {
                int from = Integer.parseInt(bits);
                result = getBitFieldValue(field, instValue, hexValueInput, from);
            }
        }
        
      return result;
    }
	
	public String IOValues(PinProperties pin) {
	    
        String fieldStr = getValues(pin, false);

		return fieldStr;
	}
	
	public String MUXValues(PinProperties pin) {
        String fieldStr = getValues(pin, true);

        return fieldStr;
    }
	
	public String getValues(PinProperties pin, boolean mux) {
        String hexValueStr = null;
        long hexValue;
        
        // get function and function reference of the pin
        Function fct = pin.getAlt();
        EObject container = pin.eContainer();
        PinSetting ps = (PinSetting)container;
        FunctionRef funcRef = getFunctionRef(ps);

        // get the hex value from the reference for the pin direction
        RegisterConfig alt = funcRef.getAlt();
        boolean altPresent = (alt != null);
        if (altPresent) {
            if (pin.getDirection() != null) {
                switch (pin.getDirection()) {
                    case DEFAULT_INPUT:
                        if (fct != null) {
                            hexValueStr = funcRef.getAlt().getRef().getReset().getValue().getValue();
                        } else {
                            hexValueStr = null; /* no function: no reset value */
                        }
                    break;
                    case INPUT:
                        String input = funcRef.getAlt().getInput();
                        hexValueStr = (input != null)?input:hexValueStr;
                    break;
                    case INPUT_OUTPUT:
                        String inputOutput = funcRef.getAlt().getInputOutput();
                        hexValueStr = (inputOutput != null)? inputOutput:hexValueStr;
                    break;
                    case OUTPUT:
                        String output = funcRef.getAlt().getOutput();
                        hexValueStr = (output != null)? output:hexValueStr;
                    break;
                    default:
                        hexValueStr = null;
                    break;
                }
            } else {
                hexValueStr = null;
            }
        }
        if (hexValueStr == null) {
            hexValueStr = "0x0";
        }

        hexValue = Long.parseLong(hexValueStr.substring(2), 16);
        
        /* no direction pre-set value in the function reference: use the siul function */
        if (hexValue == 0x0 && funcRef.getAlt() != null 
            && funcRef.getAlt().getInput() == null 
            && funcRef.getAlt().getInputOutput() == null 
            && funcRef.getAlt().getOutput() == null) {
            FunctionRef fisrt = siulFunction(ps);
            if (pin.getDirection() != null) {
                switch (pin.getDirection()) {
                    case DEFAULT_INPUT:
                        if (fct != null) {    
                            hexValueStr = fisrt.getAlt().getRef().getReset().getValue().getValue();
                            hexValue = Long.parseLong(hexValueStr.substring(2), 16);
                        } else {
                            hexValueStr = null; /* no function: no reset value */
                        }
                    break;
                    case INPUT:
                        String input2 = fisrt.getAlt().getInput();
                        hexValueStr = (input2 != null)?input2:hexValueStr;
                        hexValue = Long.parseLong(hexValueStr.substring(2), 16);
                    break;
                    case INPUT_OUTPUT:
                        String inputOutput2 = fisrt.getAlt().getInputOutput();
                        hexValueStr = (inputOutput2 != null)? inputOutput2:hexValueStr;
                        hexValue = Long.parseLong(hexValueStr.substring(2), 16);
                    break;
                    case OUTPUT:
                        String output2 = fisrt.getAlt().getOutput();
                        hexValueStr = (output2 != null)? output2:hexValueStr;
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
        
        List<FieldInstance> regInstances = CollectionLiterals.<FieldInstance>newArrayList();
        int sss = getIO_SSS(pin);
        if (mux) {
            if (ps.getMuxFields() != null) {
                if (ps.getMuxFields().getReg() != null) {
                    regInstances = ps.getMuxFields().getReg();
                }
            }
        } else {
            if (ps.getIoFields() != null) {
                if (ps.getIoFields().getReg() != null) {
                    regInstances = ps.getIoFields().getReg();
                }
            }
        }
        
        // generate a string for comment
        String fieldStr1 = "";
        String fieldStr = "";
        

        int hexLength = hexValueStr.length();
        int lineLength = hexLength + 6;
        int count = regInstances.size();
        int nb = 0;
        if (count == 0) {
            /* add SSS value*/
            fieldStr1 += "SSS -> " + sss;
            lineLength += fieldStr1.length();
        }
        fieldStr = "";
        count = regInstances.size();
        int max = count - 1;
        for (final FieldInstance inst : regInstances) {
            if (inst.getAttr() != null && inst.getValue() != null) {
                FieldType field = inst.getAttr();
                String attr = field.getName();
                String value = inst.getValue();
                if (nb == 0) {
                    fieldStr += "SSS -> " + sss + ", ";
                }
                if ((fieldStr.length() + lineLength) > 55) {
                    int nbSpaces = pageWidth - (fieldStr.length() + lineLength) - 6;
                    fieldStr1 += fieldStr + " ".repeat(Math.max(nbSpaces, 1)) + "\\" + System.lineSeparator();
                    fieldStr = "";
                    lineLength = 0;
                } else if (nb < max) {
                    fieldStr += (attr + " -> " + value + ", ");
                } else {
                    fieldStr += (attr + " -> " + value);
                }
            }
            nb++;
        }
        
        fieldStr1 += fieldStr;
        int nbSpaces = pageWidth - (fieldStr.length() + lineLength ) - 9;
        fieldStr1 += " " + "*/" + " ".repeat(Math.max(nbSpaces, 1)) + "\\" + System.lineSeparator();
        
        fieldStr = "";
        
        ArrayList<String> macrosList = CollectionLiterals.<String>newArrayList();
        String string = sss + "";
        macrosList.add(string);
        nb = 0;
        for (final FieldInstance inst1 : regInstances) {
            if (inst1.getAttr() != null && inst1.getValue() != null) {
                FieldType field = inst1.getAttr();
                String attr = field.getName();
                CharSequence value = toHexString(inst1.getValue());
                String macro = attr + "(" +value+ ")";
                String fieldStrMacro = getBitFieldMacro(macro);
                if (fieldStrMacro != null) {
                    macrosList.add(macro);
                }
            }
            nb++;
        }
        
        if (mux) {
            RegisterType r = funcRef.getAlt().getRef();
            ArrayList<String> values = getValues(r, hexValueStr);
            
            for (final String v : values) {
                boolean alreadyPresent = alreadyPresentIn(v, macrosList);
                if (!alreadyPresent) {
                    macrosList.add(v);
                }
            }
        } else {
            RegisterType r = siulFunction(ps).getAlt().getRef();
            ArrayList<String> values = getValues(r, hexValueStr);
            
            for (final String v : values) {
                boolean alreadyPresent = alreadyPresentIn(v, macrosList);
                if (!alreadyPresent) {
                    macrosList.add(v);
                }
            }
        }
        
        String macros = fieldStr;
        int lenSSS = 0;
        for (final String m : macrosList) {
            String fieldStrMacro = getBitFieldMacro(m);
            if (fieldStrMacro != null) {
                if ((macros.length() + 2 + fieldStrMacro.length() + lenSSS ) > 65) {
                    nbSpaces = pageWidth - (macros.length() + 4 + lenSSS)-2;
                    macros += " ".repeat(Math.max(nbSpaces, 1)) + "\\" + System.lineSeparator();
                    fieldStr += (macros);
                    macros = "";
                    lenSSS = 0;
                }
                macros = macros + fieldStrMacro;
            } else {
                try {
                    int v = Integer.parseInt(m);
                    fieldStr += "SIUL2_MSCR_IO_SSS(" +v+ ")";
                    lenSSS = fieldStr.length();
                } catch (NumberFormatException nfe) {
                    // not a bit field macro nor an SSS value: skipped
                }
            }
        }
    
        return fieldStr1  + fieldStr + macros;
    }
	
  public CharSequence toHexString(String string) {
    CharSequence _xblockexpression = null;
    {
      String _replaceAll = string.replaceAll("\"", "");
      final String s = _replaceAll.replaceAll("\'", "");
      CharSequence _xifexpression = null;
      boolean _startsWith = s.startsWith("0x");
      if (_startsWith) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("\"");
        _builder.append(s);
        _builder.append("\"");
        _xifexpression = _builder;
      } else {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("\"0x");
        String hex = Integer.toHexString(Integer.parseInt(s));
        _builder_1.append(hex);
        _builder_1.append("\"");
        _xifexpression = _builder_1;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }

  /**
   * true if a macro with the same attribute as v is already in the list
   */
  public boolean alreadyPresentIn(String v, ArrayList<String> list) {
    final Pattern pattern = Pattern.compile("(.+)\\(.*\\)$");
    final Matcher matcher = pattern.matcher(v);
    if (matcher.find()) {
      final String attribute = matcher.group(1);
      final Predicate<String> _function = it -> {
        boolean _switchResult = false;
        
        int parenIndex = it.indexOf("(");
        if (parenIndex > 0) {
          String prefix = it.substring(0, parenIndex);
          boolean eq = prefix.equals(attribute);
          _switchResult = eq;
        } else {
          _switchResult = false;
        }
        
        return _switchResult;
      };
      List<String> macthingAttrList = list.stream().filter(_function).collect(Collectors.toList());
      return (macthingAttrList.size() > 0);
    }
    return false;
  }

  public String toUpper(String s) {
    return s.toUpperCase(Locale.US);
  }
  
  public String toMUXHex(PinProperties pin) {
      String hexValueStr = null;
      long hexValue;
      
      // get function and function reference of the pin
      Function fct = pin.getAlt();
      EObject container = pin.eContainer();
      PinSetting ps = (PinSetting)container;
      FunctionRef funcRef = getFunctionRef(ps);;
  
      // parse the hex value from the reference (register and bit field values will be added later)
      RegisterConfig alt = funcRef.getAlt();
      boolean altPresent = (alt != null);
      if (altPresent) {
          if (pin.getDirection() != null) {
              switch (pin.getDirection()) {
                  case DEFAULT_INPUT:
                      if (fct != null) {
                          hexValueStr = funcRef.getAlt().getRef().getReset().getValue().getValue();
                      } else {
                          hexValueStr = null; /* no function: no reset value */
                      }
                  break;
                  case INPUT:
                      String input = funcRef.getAlt().getInput();
                      hexValueStr = (input != null)?input:hexValueStr;
                  break;
                  case INPUT_OUTPUT:
                      String inputOutput = funcRef.getAlt().getInputOutput();
                      hexValueStr = (inputOutput != null)? inputOutput:hexValueStr;
                  break;
                  case OUTPUT:
                      String output = funcRef.getAlt().getOutput();
                      hexValueStr = (output != null)? output:hexValueStr;
                  break;
                  default:
                      hexValueStr = null;
                  break;
              }
          } else {
              hexValueStr = null;
          }
      }
      if (hexValueStr == null) {
          hexValueStr = "0x0";
      }
      hexValue = Long.parseLong(hexValueStr.substring(2), 16);
                  
      // add the SSS value to this hex value
      hexValue = addMUX_SSSToHexValue(pin, hexValue);
      
      // add the bit field values of this pin to this hex value
      List<FieldInstance> regInstances = CollectionLiterals.<FieldInstance>newArrayList();
      if (ps.getMuxFields() != null) {
          if (ps.getMuxFields().getReg() != null) {
              regInstances = ps.getMuxFields().getReg();
          }
      }
  
      if (regInstances != null) {
          for (final FieldInstance inst : regInstances) {
              if ((inst.getAttr() != null) && (inst.getValue() != null)) {
                  FieldType field = inst.getAttr();
                  String bits = bits(field);
              
                  if (bits == null) {
                      continue;
                  }
                  
                  if (bits.contains(":")) {
                      String[] bitlist = bits.split(":");
                      if (bitlist.length != 2) {
                          logger.error("malformed bit list");
                      } 
                      int from = Integer.parseInt(bitlist[0]);
                      int to = Integer.parseInt(bitlist[1]);
                      hexValue = getBitFieldValue(field, inst.getValue(), hexValue, from, to);
                  } else {
                      int from = Integer.parseInt(bits);
                      hexValue = getBitFieldValue(field, inst.getValue(), hexValue, from);
                  }
              }
          }
      }
      
      // return the hex value, without padding, as a hex number (i.e. 0xabcd)
      String hexString = Long.toHexString(hexValue);
      String hexResult = "0x" + hexString;
      return hexResult;
  }
}
