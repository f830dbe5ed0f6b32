package com.st.stellar.pinmap.helpers;
import com.google.inject.Inject;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinmapDsl.Direction;
import com.st.stellar.pinmap.pinmapDsl.Function;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.naming.IQualifiedNameConverter;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.Pair;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;

public class PinCfgHelper {
  
  public static String PINCFG_VERSION = "2.1.0";
  
  @Inject
  private IResourceServiceProvider.Registry rspr;
  
  @Inject
  private IQualifiedNameProvider qnprovider;
  
  @Inject
  private IQualifiedNameConverter converter;
  
  @Inject
  @Extension
  private Converter _converter;
  
  @Inject
  @Extension
  private Utils _utils;
  
  
  public static PinCfgHelper instance = new PinCfgHelper();
  
  private static Map<String, Resource> _resourceCache = new HashMap<String, Resource>();
  
  private static Map<String, String> BITFIELD_MAP = null;
    
  private final static Logger logger = Logger.getLogger(PinCfgHelper.class);
  
  private static final LinkedHashMap<Direction, String> directionMap = CollectionLiterals.<Direction, String>newLinkedHashMap(
      Pair.<Direction, String>of(Direction.INPUT_OR_OUTPUT, "inout"),
      Pair.<Direction, String>of(Direction.OUTPUT, "out"),
      Pair.<Direction, String>of(Direction.INPUT, "in"));
  
  private static final boolean debug = false;
  
  
  
  public String getBitFieldMacro(String bitfieldStr){
    String result = null; 
    
    if ( BITFIELD_MAP == null ){
      BITFIELD_MAP = new HashMap<String, String>();
      BITFIELD_MAP.put("OERC(\"0x0\")", " | SIUL2_MSCR_IO_OERC_WEAK");
      BITFIELD_MAP.put("OERC(\"0x1\")", " | SIUL2_MSCR_IO_OERC_MEDIUM");
      BITFIELD_MAP.put("OERC(\"0x2\")", " | SIUL2_MSCR_IO_OERC_STRONG");
      BITFIELD_MAP.put("OERC(\"0x3\")", " | SIUL2_MSCR_IO_OERC_VERY_STRONG");
      BITFIELD_MAP.put("ODC(\"0x0\")", " | SIUL2_MSCR_IO_ODC_DISABLED");
      BITFIELD_MAP.put("ODC(\"0x1\")", " | SIUL2_MSCR_IO_ODC_OPEN_DRAIN");
      BITFIELD_MAP.put("ODC(\"0x2\")", " | SIUL2_MSCR_IO_ODC_PUSH_PULL");
      BITFIELD_MAP.put("ODC(\"0x3\")", " | SIUL2_MSCR_IO_ODC_OPEN_SOURCE");
      BITFIELD_MAP.put("ODC(\"0x4\")", " | SIUL2_MSCR_IO_ODC_MICROSEC_LVDS");
      BITFIELD_MAP.put("ODC(\"0x5\")", " | SIUL2_MSCR_IO_ODC_LFAST_LVDS");
      BITFIELD_MAP.put("SMC(\"0x0\")", ""); 
      BITFIELD_MAP.put("SMC(\"0x1\")", " | SIUL2_MSCR_IO_SMC");
      BITFIELD_MAP.put("APC(\"0x1\")", " | SIUL2_MSCR_IO_APC");
      BITFIELD_MAP.put("ILS(\"0x0\")", " | SIUL2_MSCR_IO_ILS_AUTO");
      BITFIELD_MAP.put("ILS(\"0x1\")", " | SIUL2_MSCR_IO_ILS_TTL");
      BITFIELD_MAP.put("ILS(\"0x2\")", " | SIUL2_MSCR_IO_ILS_LVDS");
      BITFIELD_MAP.put("ILS(\"0x3\")", " | SIUL2_MSCR_IO_ILS_CMOS");
      BITFIELD_MAP.put("IBE(\"0x0\")", "");
      BITFIELD_MAP.put("IBE(\"0x1\")", " | SIUL2_MSCR_IO_IBE");
      BITFIELD_MAP.put("INV(\"0x1\")", " | SIUL2_MSCR_IO_INV");
      BITFIELD_MAP.put("HYS(\"0x1\")", " | SIUL2_MSCR_IO_HYS");
      BITFIELD_MAP.put("WPDE(\"0x1\")", " | SIUL2_MSCR_IO_WPDE");
      BITFIELD_MAP.put("WPUE(\"0x1\")", " | SIUL2_MSCR_IO_WPUE");
      BITFIELD_MAP.put("INV(\"0x1\")", " | SIUL2_MSCR_IO_INV");
      BITFIELD_MAP.put("FILPRESC(\"0x0\")", "");
      BITFIELD_MAP.put("FILPRESC(\"0x1\")", " | SIUL2_MSCR_IO_FILPRESC_PRCD1");
      BITFIELD_MAP.put("FILPRESC(\"0x2\")", " | SIUL2_MSCR_IO_FILPRESC_PRCD2");
      BITFIELD_MAP.put("FILPRESC(\"0x3\")", " | SIUL2_MSCR_IO_FILPRESC_PRCD3");
      BITFIELD_MAP.put("FILBYPASS(\"0x0\")", "");
      BITFIELD_MAP.put("FILBYPASS(\"0x1\")", " | SIUL2_MSCR_IO_FILBYPASS");      
    }
    
    result = BITFIELD_MAP.get(bitfieldStr);
    return result; 
  }
  
  
  public void printExportedObjects(Resource resource){
  	 IResourceServiceProvider resServiceProvider = rspr.getResourceServiceProvider(resource.getURI());
  	 IResourceDescription.Manager manager = resServiceProvider.getResourceDescriptionManager();
  	 IResourceDescription description = manager.getResourceDescription(resource); 
 	 Iterable<IEObjectDescription> exportedObjects = description.getExportedObjects();
	  for (IEObjectDescription eod : exportedObjects) {
	      QualifiedName name = eod.getName();
	      String _plus = (name + ": ");
	      String _plus_1 = (_plus + converter.toString(eod.getQualifiedName()));
	      InputOutput.<String>println(_plus_1);
	  }
  }
  
  public Iterable<IEObjectDescription> getExportedObjects(Resource resource){
	  Iterable<IEObjectDescription> result = null;
	  
   	  IResourceServiceProvider resServiceProvider = rspr.getResourceServiceProvider(resource.getURI());
   	  IResourceDescription.Manager manager = resServiceProvider.getResourceDescriptionManager();
   	  IResourceDescription description = manager.getResourceDescription(resource); 
  	 
   	  result = description.getExportedObjects();
  	  
	 return result; 
  }
  
	public static String bits(final FieldType field) {
	  String result = null;
	  String res = null;
	  
	  BigInteger bitOffset = field.getBitOffset();
	  boolean _equals = (bitOffset == null);
	  if (_equals) {
	    return res;
	  }
	  int start = field.getBitOffset().intValue();
	  int offset = field.getBitOffset().intValue();
	  int width = field.getBitWidth().getValue().intValue();
	  int sum = (offset + width);
	  int end = (sum - 1);
	  if ((end == start)) {
	    int _minus = (31 - start);
	    res = String.valueOf(_minus);
	  } else {
	    int _minus_1 = (31 - end);
	    String _plus = (String.valueOf(_minus_1) + ":");
	    int _minus_2 = (31 - start);
	    String _plus_1 = (_plus + String.valueOf(_minus_2));
	    res = _plus_1;
	  }
	  result = res;
	  return result;
	}
	  
	public static String bitsBigEndian(final FieldType field) {
	  String result = null;
	  int start = field.getBitOffset().intValue();
	  int offset = field.getBitOffset().intValue();
	  int width = field.getBitWidth().getValue().intValue();
	  int sum = (offset + width);
	  int end = (sum - 1);
	  String res = "";
	  if ((end == start)) {
	    res = String.valueOf(start);
	  } else {
	    String _plus = (String.valueOf(start) + ":");
	    String _plus_1 = (_plus + String.valueOf(end));
	    res = _plus_1;
	  }
	  result = res;
	  return result;
	}
	
	public static String ellipsis(final String text, final int max) {
	  String outcome = null;
	  if (((text != null) && (text.length() > max))) {
	    String result = null;
	    int end = text.indexOf("\n", 0);
	    String truncated = null;
	    if ((end > 0)) {
	      String _substring = text.substring(0, end);
	      truncated = (_substring + "...");
	    } else {
	      String _substring_1 = text.substring(0, max);
	      truncated = (_substring_1 + "...");
	    }
	    result = truncated;
	    outcome = result;
	    return outcome;
	  }
	  return text;
	}
	
	
	
	public String toHex(final PinProperties pin) {
		    String hexValueStr = null;
		    Function fct = pin.getAlt();
		    EObject _eContainer = pin.eContainer();
		    PinSetting ps = ((PinSetting) _eContainer);
		    FunctionRef funcRef = this.getFunctionRef(ps);
		    hexValueStr = funcRef.getAlt().getRef().getReset().getValue().getValue();
		    com.st.stellar.pinmap.pinCfg.Direction direction = pin.getDirection();
		    if (direction != null) {
		      switch (direction) {
		        case DEFAULT_INPUT:
		        	if (fct != null){
		        		String def_input = funcRef.getAlt().getRef().getReset().getValue().getValue();
		        		hexValueStr = def_input;
		        	}
		        	else {
		        		hexValueStr = null;
		        	}
		          break;
		        case INPUT:
		          {
		            String def_input = funcRef.getAlt().getInput();
		            String _xifexpression = null;
		            if ((def_input != null)) {
		              _xifexpression = def_input;
		            } else {
		              _xifexpression = hexValueStr;
		            }
		            hexValueStr = _xifexpression;
		          }
		          break;
		        case INPUT_OUTPUT:
		          {
		            String def_input = funcRef.getAlt().getInputOutput();
		            String _xifexpression = null;
		            if ((def_input != null)) {
		              _xifexpression = def_input;
		            } else {
		              _xifexpression = hexValueStr;
		            }
		            hexValueStr = _xifexpression;
		          }
		          break;
		        case OUTPUT:
		          {
		            String def_input = funcRef.getAlt().getOutput();
		            String _xifexpression = null;
		            if ((def_input != null)) {
		              _xifexpression = def_input;
		            } else {
		              _xifexpression = hexValueStr;
		            }
		            hexValueStr = _xifexpression;
		          }
		          break;
		        default:
		          hexValueStr = null;
		          break;
		      }
		    }
		    else {
		    	hexValueStr = null;
		    }
		    if ((hexValueStr == null)) {
		      return "0x0";
		    }
		    String _substring = hexValueStr.substring(2);
		    long hexValue = Long.parseLong(_substring, 16);
		    boolean _isSIUL = this.isSIUL(pin);
		    if (_isSIUL) {
		      hexValue = this.addIO_SSSToHexValue(pin, hexValue);
		    } else {
		      hexValue = this.addMUX_SSSToHexValue(pin, hexValue);
		    }
		    if (((ps.getIoFields() != null) && (ps.getIoFields().getReg() != null))) {
		      EList<FieldInstance> _reg = ps.getIoFields().getReg();
		      for (final FieldInstance inst : _reg) {
		        if (((inst.getAttr() != null) && (inst.getValue() != null))) {
		          FieldType field = inst.getAttr();
		          String bits = PinCfgHelper.bits(field);
		          if ((bits != null)) {
		            boolean _contains = bits.contains(":");
		            if (_contains) {
		              String[] bitlist = bits.split(":");
		              int _length = bitlist.length;
		              boolean _notEquals = (_length != 2);
		              if (_notEquals) {
		                PinCfgHelper.logger.error("malformed bit list");
		              }
		              int _parseInt = Integer.parseInt(bitlist[0]);
		              int _parseInt_1 = Integer.parseInt(bitlist[1]);
		              hexValue = this.getBitFieldValue(field, inst.getValue(), hexValue, _parseInt, _parseInt_1);
		            } else {
		              int _parseInt_2 = Integer.parseInt(bits);
		              hexValue = this.getBitFieldValue(field, inst.getValue(), hexValue, _parseInt_2);
		            }
		          }
		        }
		      }
		    }
		    String _hexString = Long.toHexString(hexValue);
		    String _plus = ("0x" + _hexString);
		    hexValueStr = _plus;
		    return hexValueStr;
		  }
	
	
	public String toIOHex(final PinProperties pin) {
	    String hexValueStr = null;
	    Function fct = pin.getAlt();
	    EObject _eContainer = pin.eContainer();
	    PinSetting ps = ((PinSetting) _eContainer);
	    
	    FunctionRef funcRef = this.getFunctionRef(ps);
	    FunctionRef pinFunctionRef = funcRef;
	    // fall back to the SIUL function when the pin's own function has no reset value
	    if (((funcRef == null) || (funcRef.getAlt() == null))|| (funcRef.getAlt().getRef().getReset() == null)) {
	    	pinFunctionRef = siulFunction(ps); 
	    }
	    if ( pinFunctionRef != null && pinFunctionRef.getAlt() != null && pinFunctionRef.getAlt().getRef().getReset()!= null){
	    	hexValueStr = pinFunctionRef.getAlt().getRef().getReset().getValue().getValue();
	    
	    	com.st.stellar.pinmap.pinCfg.Direction direction = pin.getDirection();
	    	if (direction != null) {
	    		switch (direction) {
	    		case DEFAULT_INPUT:
	    			if (fct != null){
	    				String def_input = pinFunctionRef.getAlt().getRef().getReset().getValue().getValue();
	    				hexValueStr = def_input;
	    			}
	    			else {
		    			hexValueStr = null;
		    		}
			          break;
			        case INPUT:
			          {
			            String val = pinFunctionRef.getAlt().getInput();
			            String _xifexpression = null;
			            if ((val != null)) {
			              _xifexpression = val;
			            } else {
			              _xifexpression = hexValueStr;
			            }
			            hexValueStr = _xifexpression;
			          }
			          break;
			        case INPUT_OUTPUT:
			          {
			            String val = pinFunctionRef.getAlt().getInputOutput();
			            String _xifexpression = null;
			            if ((val != null)) {
			              _xifexpression = val;
			            } else {
			              _xifexpression = hexValueStr;
			            }
			            hexValueStr = _xifexpression;
			          }
			          break;
			        case OUTPUT:
			          {
			            String val = pinFunctionRef.getAlt().getOutput();
			            String _xifexpression = null;
			            if ((val != null)) {
			              _xifexpression = val;
			            } else {
			              _xifexpression = hexValueStr;
			            }
			            hexValueStr = _xifexpression;
			          }
			          break;
			        default:
			          hexValueStr = null;
			          break;
			      }
			    }
			    else {
			    	hexValueStr = null;
			    }
	    }
	    
	    if ((hexValueStr == null)) {
	      hexValueStr = "0x0";
	    }
	    String _substring = hexValueStr.substring(2);
	    long hexValue = Long.parseLong(_substring, 16);
	    FunctionRef firstFunctionRef = null;
	    // a zero value without any direction-specific values: take the values of the first function
	    if (hexValue == 0 && pinFunctionRef != null && pinFunctionRef.getAlt()!= null 
	    		&& pinFunctionRef.getAlt().getInput() ==null 
	    		&& pinFunctionRef.getAlt().getInputOutput() ==null 
	    		&& pinFunctionRef.getAlt().getOutput() ==null ){
	    	firstFunctionRef = getFirstFunctionRef(ps);
	    	
	    	com.st.stellar.pinmap.pinCfg.Direction direction = pin.getDirection();
	    	if (direction != null) {
	    		switch (direction) {
		    		case DEFAULT_INPUT:
		    			if (fct != null){
		    				String def_input = firstFunctionRef.getAlt().getRef().getReset().getValue().getValue();
		    				hexValueStr = def_input;
		    				hexValue = Long.parseLong(hexValueStr.substring(2), 16);
		    			}
		    			else {
			    			hexValueStr = null;
			    		}
				          break;
				        case INPUT:
				          {
				            String val = firstFunctionRef.getAlt().getInput();
				            String _xifexpression = null;
				            if ((val != null)) {
				              _xifexpression = val;
				            } else {
				              _xifexpression = hexValueStr;
				            }
				            hexValueStr = _xifexpression;
				            hexValue = Long.parseLong(hexValueStr.substring(2), 16);
				          }
				          break;
				        case INPUT_OUTPUT:
				          {
				            String val = firstFunctionRef.getAlt().getInputOutput();
				            String _xifexpression = null;
				            if ((val != null)) {
				              _xifexpression = val;
				            } else {
				              _xifexpression = hexValueStr;
				            }
				            hexValueStr = _xifexpression;
				            hexValue = Long.parseLong(hexValueStr.substring(2), 16);
				          }
				          break;
				        case OUTPUT:
				          {
				            String val = firstFunctionRef.getAlt().getOutput();
				            String _xifexpression = null;
				            if ((val != null)) {
				              _xifexpression = val;
				            } else {
				              _xifexpression = hexValueStr;
				            }
				            hexValueStr = _xifexpression;
				            hexValue = Long.parseLong(hexValueStr.substring(2), 16);
				          }
				          break;
				        default:
				          hexValueStr = null;
				          break;
				      }
				    }
				    else {
				    	hexValueStr = null;
				    }
	    }
	    
	    hexValue = this.addIO_SSSToHexValue(pin, hexValue);
	    
	    if (((ps.getIoFields() != null) && (ps.getIoFields().getReg() != null))) {
	      EList<FieldInstance> _reg = ps.getIoFields().getReg();
	      for (final FieldInstance inst : _reg) {
	        if (((inst.getAttr() != null) && (inst.getValue() != null))) {
	          FieldType field = inst.getAttr();
	          String bits = PinCfgHelper.bits(field);
	          if ((bits != null)) {
	            boolean _contains = bits.contains(":");
	            if (_contains) {
	              String[] bitlist = bits.split(":");
	              int _length = bitlist.length;
	              boolean _notEquals = (_length != 2);
	              if (_notEquals) {
	                PinCfgHelper.logger.error("malformed bit list");
	              }
	              int _parseInt = Integer.parseInt(bitlist[0]);
	              int _parseInt_1 = Integer.parseInt(bitlist[1]);
	              String inferiorStr = Long.toHexString(hexValue);
	              PinCfgHelper.logger.debug(("toIOHex before: " + inferiorStr));
	              hexValue = this.getBitFieldValue(field, inst.getValue(), hexValue, _parseInt, _parseInt_1);
	              String superiorStr = Long.toHexString(hexValue);
	              PinCfgHelper.logger.debug(("toIOHex after: " + superiorStr));
	            } else {
	              int _parseInt_2 = Integer.parseInt(bits);
	              String inferiorStr = Long.toHexString(hexValue);
	              PinCfgHelper.logger.debug(("toIOHex before1: " + inferiorStr));
	              hexValue = this.getBitFieldValue(field, inst.getValue(), hexValue, _parseInt_2);
	              String superiorStr = Long.toHexString(hexValue);
	              PinCfgHelper.logger.debug(("toIOHex after1: " + superiorStr));
	            }
	          }
	        }
	      }
	    }
	    String _format = String.format(("%0" + Integer.valueOf(8) + "X"), Long.valueOf(hexValue));
	    String _plus = ("0x" + _format);
	    hexValueStr = _plus;
	    return hexValueStr;
	  }
	  
	  public boolean isSIUL(final PinProperties pin) {
	    EObject _eContainer = pin.eContainer();
	    PinSetting ps = ((PinSetting) _eContainer);
	    FunctionRef _functionRefMux = this.getFunctionRefMux(ps);
	    return (_functionRefMux == null);
	  }
	  
	  public boolean isMUX(final PinProperties pin) {
	    EObject _eContainer = pin.eContainer();
	    PinSetting ps = ((PinSetting) _eContainer);
	    FunctionRef functionRef = this.getFunctionRef(ps);
	    if ((functionRef == null)) {
	      return false;
	    }
	    String _name = functionRef.getAlt().getRef().getName();
	    return _name.startsWith("MSCR_MUX");
	  }
	    
	  private static int pageWidth = 80;

}
