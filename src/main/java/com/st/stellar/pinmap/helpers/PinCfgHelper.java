/*
 * Resolves each pin setting to the pad function it selects, by the enclosing module's peripheral
 * name and the chosen function name, with SIUL and MSCR_MUX fallbacks. It then computes the 32-bit
 * register values those settings imply and renders them as hex, C macro text or per-field default
 * maps. bits() turns a Spirit field's offset and width into MSB-0 positions, and getBitFieldValue
 * and getDefaultBitFieldValue use those positions to write or extract field bits. The value
 * methods pick a direction-specific or reset value, add the SSS field, then overlay the pin's
 * field instances in list order. Board, package, family and register lookups follow include URIs
 * through EMF resources, and BITFIELD_MAP is built lazily and shared.
 */
package com.st.stellar.pinmap.helpers;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.Module;
import com.st.stellar.pinmap.pinCfg.PinCfgFactory;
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
import com.st.stellar.pinmap.pinmapDsl.Peripheral;
import com.st.stellar.pinmap.pinmapDsl.Pin;
import com.st.stellar.pinmap.pinmapDsl.PinConfig;
import com.st.stellar.pinmap.pinmapDsl.PinmapModel;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;
import com.st.stellar.pinmap.validation.PinCfgValidator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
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
import org.eclipse.xtext.naming.IQualifiedNameConverter;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.eclipse.xtext.xbase.lib.XbaseGenerated;
import org.spiritconsorsium.xml.spiritmodel.Spirit.AccessType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.AddressBlockType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.ComponentType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.DocumentRoot;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValueType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.EnumeratedValuesType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.MemoryMapType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.ResetType1;

@SuppressWarnings("all")
public class PinCfgHelper {
  
  /**
   * Public mutable static string; no method shown here reads it.
   */
  public static String PINCFG_VERSION = "2.1.0";
  
  /**
   * Registry used to find the resource service provider for a resource URI in printExportedObjects
   * and getExportedObjects.
   */
  @Inject
  private IResourceServiceProvider.Registry rspr;
  
  /**
   * Qualified name provider; getQualifiedFunctionName checks it for null and returns null when it
   * was not injected.
   */
  @Inject
  private IQualifiedNameProvider qnprovider;
  
  /**
   * Converts the qualified names of exported objects to text in printExportedObjects.
   */
  @Inject
  private IQualifiedNameConverter converter;
  
  /**
   * Supplies adapt, which turns a register value into one field's value; createRegInstance and
   * getRegInstance overwrite this field with Converter.instance before they call it.
   */
  @Inject
  @Extension
  private Converter _converter;
  
  /**
   * Overwritten with Utils.instance by createRegInstance and getRegInstance, next to the
   * converter.
   */
  @Inject
  @Extension
  private Utils _utils;
  
  
  public static PinCfgHelper instance = new PinCfgHelper();
  
  /**
   * Import URI to resource map, shared by all instances; getRegisters stores each include resource
   * it loads here.
   */
  private static Map<String, Resource> _resourceCache = new HashMap<String, Resource>();
  
  /**
   * Null until the first getBitFieldMacro call fills it. Keys are field settings written as
   * NAME("0xN") with lower-case hex digits, and values are C fragments that start with " | ", or
   * are empty for settings that add nothing.
   */
  private static Map<String, String> BITFIELD_MAP = null;
    
  private final static Logger logger = Logger.getLogger(PinCfgHelper.class);
  
  /**
   * Maps pad-function directions to the short literals used by getDirections(PinSetting).
   * INPUT_OR_OUTPUT and INPUT_OUTPUT both give "inout", and a direction missing from this map
   * gives null there.
   */
  private static final LinkedHashMap<Direction, String> directionMap = CollectionLiterals.<Direction, String>newLinkedHashMap(
      Pair.<Direction, String>of(Direction.INPUT_OR_OUTPUT, "inout"),
      Pair.<Direction, String>of(Direction.INPUT_OUTPUT, "inout"),
      Pair.<Direction, String>of(Direction.OUTPUT, "out"),
      Pair.<Direction, String>of(Direction.INPUT, "in"));
  
  private static final boolean debug = false;
  
  
  
  /**
   * Returns the C fragment for one field setting written exactly as NAME("value"), or null when
   * the pair is not in the table; getValues and getIODetails use null to drop a setting from the
   * macro text. An empty result, as for SMC("0x0"), means the setting is known but contributes
   * nothing. The value text must match the key character for character, so toHexString first puts
   * instance values into the quoted 0x form.
   */
  public String getBitFieldMacro(String bitfieldStr){
    String result = null; 
    
    // The table is filled once, on the first call, and only read after that.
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
  
  
  /**
   * Prints each object that the resource's index description exports to standard output, one line
   * each, as its name, a colon, then its qualified name converted to text.
   */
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
  
  /**
   * Same lookup chain as printExportedObjects (registry, provider, description manager,
   * description) but returns the exported object descriptions instead of printing them.
   */
  public Iterable<IEObjectDescription> getExportedObjects(Resource resource){
	  Iterable<IEObjectDescription> result = null;
	  
   	  IResourceServiceProvider resServiceProvider = rspr.getResourceServiceProvider(resource.getURI());
   	  IResourceDescription.Manager manager = resServiceProvider.getResourceDescriptionManager();
   	  IResourceDescription description = manager.getResourceDescription(resource); 
  	 
   	  result = description.getExportedObjects();
  	  
	 return result; 
  }
  
	/**
	 * Turns a field's bit offset and width, counted from the least significant bit, into MSB-0
	 * positions (31 minus the bit number). The result is "from:to" with from < to, or a single
	 * number for a one-bit field. Example: offset 4 and width 3 cover value bits 4..6, giving 31-6
	 * and 31-4, so "25:27"; offset 0 and width 1 gives "31". A null result means the field has no
	 * bit offset and cannot be placed. The width must be set whenever the offset is.
	 */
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
	  // A one-bit field yields a single position with no colon, which callers route to the
	  // one-argument getBitFieldValue.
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
	  
	/**
	 * Gives the same field's positions counted from the least significant bit, without conversion.
	 * Offset 4 and width 3 give "4:6", and a single bit at 7 gives "7". Unlike bits, the offset
	 * must be set here, as it is read without a null check.
	 */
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
	
	/**
	 * Shortens text that is longer than max and appends "...". It cuts before the first newline
	 * when there is one after the first character, otherwise at max characters. Examples:
	 * "ab\ncdefg" with max 4 gives "ab...", and "abcdefg" with max 4 gives "abcd...". Null and
	 * text of max or fewer characters come back unchanged. A first newline placed after max is
	 * still the cut point.
	 */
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
	
	
	
	/**
	 * Computes a pin's register value from its function reference. It starts from the function
	 * register's reset value, switches to the INPUT, INPUT_OUTPUT or OUTPUT value when the
	 * function defines one, adds the SSS field, then overlays every io field instance. The result
	 * is unpadded lower-case hex such as "0x2a". The properties must sit in a PinSetting whose
	 * function reference has a register with a reset value.
	 */
	public String toHex(final PinProperties pin) {
		    String hexValueStr = null;
		    Function fct = pin.getAlt();
		    EObject _eContainer = pin.eContainer();
		    PinSetting ps = ((PinSetting) _eContainer);
		    FunctionRef funcRef = this.getFunctionRef(ps);
		    // The reset value is read before the switch, so a direction whose own value is absent
		    // keeps it as its fallback.
		    hexValueStr = funcRef.getAlt().getRef().getReset().getValue().getValue();
		    com.st.stellar.pinmap.pinCfg.Direction direction = pin.getDirection();
		    if (direction != null) {
		      switch (direction) {
		        // DEFAULT_INPUT keeps the reset value only while a function is chosen; without one
		        // the pin ends up as 0x0.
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
		        // Any other direction gives no value, and the pin ends up as 0x0 below.
		        default:
		          hexValueStr = null;
		          break;
		      }
		    }
		    else {
		    	hexValueStr = null;
		    }
		    // The early return skips SSS and field overlays, so a pin with no value is exactly
		    // "0x0" here, unlike toMUXHex, which still adds SSS to a zero base.
		    if ((hexValueStr == null)) {
		      return "0x0";
		    }
		    // Values are stored as "0x" plus hex digits; substring(2) drops the two-character
		    // prefix before parsing in base 16.
		    String _substring = hexValueStr.substring(2);
		    long hexValue = Long.parseLong(_substring, 16);
		    // A pin with no mux function reference (no matching function with an index above 511)
		    // counts as SIUL and gets the IO SSS; other pins get the MUX SSS.
		    boolean _isSIUL = this.isSIUL(pin);
		    if (_isSIUL) {
		      hexValue = this.addIO_SSSToHexValue(pin, hexValue);
		    } else {
		      hexValue = this.addMUX_SSSToHexValue(pin, hexValue);
		    }
		    // Each field instance clears its own bits and writes its value, in list order, so a
		    // later instance for the same field overrides an earlier one.
		    if (((ps.getIoFields() != null) && (ps.getIoFields().getReg() != null))) {
		      EList<FieldInstance> _reg = ps.getIoFields().getReg();
		      for (final FieldInstance inst : _reg) {
		        if (((inst.getAttr() != null) && (inst.getValue() != null))) {
		          FieldType field = inst.getAttr();
		          // bits() returns null for fields without an offset, and those instances are
		          // skipped.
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
		    // Long.toHexString yields lower-case digits without padding, for example 42 becomes
		    // "0x2a".
		    String _hexString = Long.toHexString(hexValue);
		    String _plus = ("0x" + _hexString);
		    hexValueStr = _plus;
		    return hexValueStr;
		  }
	
	
	/**
	 * Computes a pin's IO register value, padded to eight upper-case hex digits, so 0x2a becomes
	 * "0x0000002A". Like toHex it starts from the reset or direction-specific value, with three
	 * differences. It takes that value from the pad's SIUL function when the pin's own function
	 * has no register or no reset value. It retries with the pad's first function when the value
	 * is zero and no direction-specific value exists. It always adds the IO SSS. Field instances
	 * from ioFields are overlaid last.
	 */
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
	    // When neither the pin's function nor the SIUL function has a reset value, hexValueStr
	    // stays null and the value starts at 0x0.
	    if ( pinFunctionRef != null && pinFunctionRef.getAlt() != null && pinFunctionRef.getAlt().getRef().getReset()!= null){
	    	hexValueStr = pinFunctionRef.getAlt().getRef().getReset().getValue().getValue();
	    
	    	com.st.stellar.pinmap.pinCfg.Direction direction = pin.getDirection();
	    	// The direction rules match toHex: DEFAULT_INPUT needs a chosen function, and each
	    	// other direction falls back to the reset value when it has no value of its own.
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
	    
	    // Unlike toHex there is no early return here, so a zero base still receives SSS and field
	    // values.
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
	    	// The pad's first function in declaration order supplies the replacement.
	    	// getFirstFunctionRef returns null for a setting without a pad and needs at least one
	    	// function on the pad.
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
			    			// Without a chosen function only the string is cleared; the numeric
			    			// value stays at the zero computed above.
			    			hexValueStr = null;
			    		}
				          break;
				        case INPUT:
				          {
				            // For INPUT, INPUT_OUTPUT and OUTPUT the first function's value
				            // replaces the current one only when present, and the number is then
				            // reparsed from the text.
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
	    
	    // The SSS is added after any fallback so that it lands on the final base value and is not
	    // lost when the base is replaced.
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
	              // The value before and after each field overlay is logged at debug level to
	              // trace how fields change it.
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
	    // The %08X format pads to at least eight upper-case hex digits; Long.valueOf boxes the
	    // value for String.format.
	    String _format = String.format(("%0" + Integer.valueOf(8) + "X"), Long.valueOf(hexValue));
	    String _plus = ("0x" + _format);
	    hexValueStr = _plus;
	    return hexValueStr;
	  }
	  
	  /**
	   * A pin counts as SIUL when its setting has no mux function reference, that is, no matching
	   * pad function whose register index is above 511.
	   */
	  public boolean isSIUL(final PinProperties pin) {
	    EObject _eContainer = pin.eContainer();
	    PinSetting ps = ((PinSetting) _eContainer);
	    FunctionRef _functionRefMux = this.getFunctionRefMux(ps);
	    return (_functionRefMux == null);
	  }
	  
	  /**
	   * True when the register of the pin's function has a name starting with MSCR_MUX; false when
	   * the setting resolves to no function reference. A function that resolves must have a
	   * register config.
	   */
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
	    
	  /**
	   * Column width that getValues(PinProperties, boolean) pads against before each trailing
	   * backslash. It is public and mutable, so changing it shifts every padded backslash in the
	   * generated text.
	   */
	  public static int pageWidth = 80;

	/** 
	 * Add the MUX_SSS value to the given register hex value
	 * */
	public long addMUX_SSSToHexValue(
	    PinProperties pin, 
	    long hexValueInput) {
		long result = 0;
        // getMUX_SSS prefers the mux reference's SSS, then the selected function's, then the SIUL
        // function's.
        int sss = getMUX_SSS(pin);
        FieldType fieldSSS = null;
        long hexValueWithSSS = 0; 
        
        /* check if there is a field for the MUX_SSS in the pin register. */
        /* If not the MUX_SSS field will be searched in the SIUL2 Function reference. */
        RegisterType register = getRef(pin);
        boolean isSIUL = false;
	
        // A pin register with a field list is used even when it has no SSS field; the SIUL
        // register is consulted only when the pin has no register or no field list.
        if (register != null && register.getField() != null) {       
            fieldSSS = IterableExtensions.findFirst(register.getField(),
                it -> isSssField(it));
            if (fieldSSS != null) {
                // The SSS number is passed as 0x hex text, so addFieldValue parses it like any
                // field value; sss 10 becomes "0xa".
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
                    it -> isSssField(it));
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
	
  /**
   * Writes the pin's IO SSS into the SSS field of the pad's SIUL function register; unlike
   * addMUX_SSSToHexValue it never looks at the pin's own register. Example: an SSS field at offset
   * 0 and width 4 has bits "28:31". With sss 3, getBitFieldValue clears the low four bits of the
   * input and ORs in 3.
   */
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
                it -> isSssField(it));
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
      // bits() gives "from:to" for multi-bit fields and a single position otherwise, and each
      // shape goes to the matching getBitFieldValue overload.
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
	
	/**
	 * Comment and macro text for the pin's IO register: getValues with mux false, which uses io
	 * field instances and SIUL register defaults.
	 */
	public String IOValues(PinProperties pin) {
	    
        String fieldStr = getValues(pin, false);

		return fieldStr;
	}
	
	/**
	 * Comment and macro text for the pin's mux register: getValues with mux true, which uses mux
	 * field instances and defaults from the function's own register.
	 */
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
                            // Direction handling matches toHex; a null direction, or one not
                            // listed, leaves the text null and it becomes 0x0 below.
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
            // The SIUL function replaces the value only for the pin's direction; DEFAULT_INPUT
            // takes the SIUL register's reset value, and the pad must have a SIUL function with a
            // register config.
            FunctionRef first = siulFunction(ps);
            if (pin.getDirection() != null) {
                switch (pin.getDirection()) {
                    case DEFAULT_INPUT:
                        if (fct != null) {    
                            hexValueStr = first.getAlt().getRef().getReset().getValue().getValue();
                            hexValue = Long.parseLong(hexValueStr.substring(2), 16);
                        } else {
                            hexValueStr = null; /* no function: no reset value */
                        }
                    break;
                    case INPUT:
                        String input2 = first.getAlt().getInput();
                        hexValueStr = (input2 != null)?input2:hexValueStr;
                        hexValue = Long.parseLong(hexValueStr.substring(2), 16);
                    break;
                    case INPUT_OUTPUT:
                        String inputOutput2 = first.getAlt().getInputOutput();
                        hexValueStr = (inputOutput2 != null)? inputOutput2:hexValueStr;
                        hexValue = Long.parseLong(hexValueStr.substring(2), 16);
                    break;
                    case OUTPUT:
                        String output2 = first.getAlt().getOutput();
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
        
        // The list to describe is the mux field instances when mux is true and the io field
        // instances otherwise; an absent list leaves it empty.
        List<FieldInstance> regInstances = CollectionLiterals.<FieldInstance>newArrayList();
        // The IO SSS is reported in both modes, including the mux one.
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
        

        // The first line's length budget counts the hex value plus six characters; once a line is
        // flushed, the count restarts at zero.
        int hexLength = hexValueStr.length();
        int lineLength = hexLength + 6;
        int count = regInstances.size();
        int nb = 0;
        // With no field instances the summary is only the SSS entry, for example "SSS -> 3".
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
                // The SSS entry is prefixed while handling the first instance, so it leads the
                // summary.
                if (nb == 0) {
                    fieldStr += "SSS -> " + sss + ", ";
                }
                // Once the text would pass 55 columns, the current line is flushed, padded with
                // spaces toward pageWidth and ended with a backslash and a line separator.
                if ((fieldStr.length() + lineLength) > 55) {
                    // The padding is pageWidth minus the used columns minus six: with 60 columns
                    // used on an 80-column page it is 14 spaces, and Math.max keeps at least one.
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
        
        // macrosList starts with the SSS number as plain decimal text; the emit loop below
        // recognises it because it parses as an int and has no table entry.
        ArrayList<String> macrosList = CollectionLiterals.<String>newArrayList();
        String string = sss + "";
        macrosList.add(string);
        nb = 0;
        for (final FieldInstance inst1 : regInstances) {
            if (inst1.getAttr() != null && inst1.getValue() != null) {
                FieldType field = inst1.getAttr();
                String attr = field.getName();
                // Values are normalised so that, for example, OERC with value 2 becomes
                // OERC("0x2"), the form of a BITFIELD_MAP key; settings with no entry are left
                // out.
                CharSequence value = toHexString(inst1.getValue());
                String macro = attr + "(" +value+ ")";
                String fieldStrMacro = getBitFieldMacro(macro);
                if (fieldStrMacro != null) {
                    macrosList.add(macro);
                }
            }
            nb++;
        }
        
        // Defaults are decoded from hexValueStr, the direction-specific value without SSS or field
        // overlays. A field already set by an instance keeps that setting because alreadyPresentIn
        // compares attribute names.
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
            // The IO path reads defaults from the SIUL function's register, so the pad must have a
            // function whose name contains SIUL.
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
        // Table hits are appended as " | MACRO" and wrap to a new backslash-ended line once the
        // line would pass 65 columns. The numeric SSS entry becomes SIUL2_MSCR_IO_SSS(n), and its
        // length counts toward the first line.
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
	
  /**
   * Normalises a field value to the quoted form used as BITFIELD_MAP keys. Double quotes and
   * apostrophes are removed. Pure decimal digits are converted to lower-case hex with a 0x prefix,
   * and anything else is kept, then the result is wrapped in double quotes. Examples: 3 becomes
   * "0x3" with its quotes, '12' becomes "0xc", and 0x1 or a name is kept as written. Digits too
   * large for an int throw NumberFormatException.
   */
  public CharSequence toHexString(String string) {
    CharSequence _xblockexpression = null;
    {
      String _replaceAll = string.replaceAll("\"", "");
      final String s = _replaceAll.replaceAll("\'", "");
      CharSequence _xifexpression = null;
      boolean _startsWith = s.startsWith("0x");
      if (_startsWith || !s.matches("\\d+")) { // a hex value or an enumerated name: as written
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
      List<String> matchingAttrList = list.stream().filter(_function).collect(Collectors.toList());
      return (matchingAttrList.size() > 0);
    }
    return false;
  }

  /**
   * Upper-cases with the US locale, so the result does not depend on the default locale, where for
   * example Turkish maps i to a dotted capital.
   */
  public String toUpper(String s) {
    return s.toUpperCase(Locale.US);
  }
  
  /**
   * Computes the mux register value. It takes the direction-specific or reset value of the pin's
   * own function register, adds the MUX SSS, then overlays every mux field instance in order. The
   * result is unpadded lower-case hex such as "0x203". Unlike toIOHex there is no SIUL or
   * first-function fallback, and unlike toHex the SSS is added even when the base is 0x0.
   */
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
              
                  // Fields without a bit offset cannot be placed and are skipped.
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

	/**
	 * Replaces MSB-0 bits from..to of hexInput with the instance value. The mask holds bit 31-i
	 * for each position, so from 25 to 27 gives 0x70, and its inverse clears the field. Enumerated
	 * fields look the value up by number, or by name when it is not numeric; a found value above
	 * zero is shifted left by 31-to and ORed in, so 7 << 4 gives 0x70. For plain fields the parsed
	 * value is shifted the same way. Positions outside 0..31, or from >= to, log an error and
	 * return 0.
	 */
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
		// XOR with all ones inverts the mask, so ones remain everywhere outside the field and the
		// AND below clears only the field.
		mask = mask ^ 0xFFFFFFFFFFFFFFFFL;
		hexValue &= mask;	
		String s1 = Long.toBinaryString(mask);
		// The mask and the cleared value are logged in binary at debug level.
		logger.debug("mask:     " + s1);
		String s2 = Long.toBinaryString(hexValue);
		logger.debug("hexValue: " + s2);
		if (field.getEnumeratedValues() != null && !field.getEnumeratedValues().getEnumeratedValue().isEmpty()) { 
			EnumeratedValueType enumDisplay = null;
			if (instValue != null) {
				long valueLong = getLongValue(instValue);
				// getLongValue returns -1 for text that is not a number, so such a value is
				// matched against enumerated names after its quotes are removed.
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
					// An enumerated value of zero leaves the field cleared, which is already its
					// zero setting.
					if (longValue > 0L) {
						longValue = longValue << (31 - to);
						hexValue |= longValue;
					}
				}
				
			} else {
				// An enumerated field with a null instance value also zeroes the whole value.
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
	
	
	/**
	 * One-bit version: clears MSB-0 position from, which is value bit 31-from, and writes the
	 * instance value there. Enumerated values are found by number or name, and their value text,
	 * parsed as hex after its two-character prefix, is shifted by 31-from; from 30 with value 0x1
	 * sets 0x2. Plain values are written only when they start with 0x after double quotes are
	 * removed, so a decimal or apostrophe-quoted value leaves the bit cleared. An out-of-range
	 * position logs and returns 0.
	 */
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
						return Boolean.valueOf(valueLong == getLongValue(it.getValue()));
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

/**
 * Builds a mux value starting from zero. The MUX SSS and the pin's mux field instances are written
 * into it, and no direction or reset value is taken. The result is unpadded lower-case hex;
 * getMUXDetails calls it for pins reached through a mux reference.
 */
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

/**
 * Fills the pin's io field instances from its function register. The SSS instance is created or
 * updated from the function's sss number. The register value is then computed with toHex, and each
 * field with a bit position gets an instance whose value the converter derives from that register
 * value, unless one already exists. SSS is stored first because toHex overlays the io instances,
 * SSS included. The setting must have ioFields, and each instance must have an attribute.
 */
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
		// An existing SSS instance receives the decimal number, such as "5", while a new one below
		// receives hex text such as "0x5"; getLongValue reads both forms.
		sss.setValue(Integer.toString(funcRef.getAlt().getSss()));
	} else {
		EList<FieldType> fields = funcRef.getAlt().getRef().getField();
		FieldType sssField = IterableExtensions.findFirst(fields, (FieldType it) -> {
			return Boolean.valueOf(it.getName().equals("SSS"));
		});
		sss = PinCfgFactory.eINSTANCE.createFieldInstance();
		sss.setAttr(sssField);
		sss.setValue("0x" + Long.toHexString(funcRef.getAlt().getSss()));
		// The instance is added to the io field list of the pin setting, so the model itself
		// changes.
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

/**
 * Adds an instance for field bfName when no existing instance's attribute has that name. The new
 * instance's value is what Converter.adapt derives for the field from hexValue and the function
 * register. Returns true only when an instance was added; an existing instance stays untouched and
 * false is returned.
 */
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
		// The static instance is made with new and has no injected Utils or Converter; assigning
		// the shared instances here gives adapt a target however this object was built.
		_utils = Utils.instance;
		_converter = Converter.instance;
		String value = _converter.adapt(functionRef.getAlt().getRef(), bfName, hexValue);
		regInst.setValue(value);
		addedValue = config.getIoFields().getReg().add(regInst);
		return addedValue;
	}
	return false;
}

/**
 * Name of the function chosen in the pin's properties; a function must be chosen.
 */
public String getFunctionName(PinSetting pinSetting) {
		return pinSetting.getConfig().getAlt().getName();
}

/**
 * Finds the pad function a pin setting selects: the first whose peripheral name equals the
 * enclosing module's name and whose function name equals the chosen function's name. Returns null
 * when the setting has no pad or nothing matches. The setting must be contained directly in a
 * Module, and almost every value method starts here.
 */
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

/**
 * True for a function with a register config but no input, output or inout value, the case in
 * which the value methods fall back to another function.
 */
public boolean isPI(FunctionRef ref) {
	return (ref != null && ref.getAlt() != null && ref.getAlt().getInput() == null 
			&& ref.getAlt().getOutput() == null && ref.getAlt().getInputOutput() == null);
}

/**
 * First function of the pad in declaration order, or null without a pad; an empty function list
 * throws IndexOutOfBoundsException.
 */
public FunctionRef getFirstFunctionRef(PinSetting pinSetting) {
	final Configuration pad = pinSetting.getPad();
	if (pad != null) {
		return pad.getFunctions().get(0);
	}
	return null;
}

/**
 * Same match as getFunctionRef, limited to functions with a register config whose index is above
 * 511; null when there is none. isSIUL, hasMUX and the SSS methods treat null as having no mux
 * register.
 */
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

/**
 * Mux lookup for callers that hold a pad, module and function name rather than a pin setting; the
 * first match wins.
 */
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

/**
 * Mux lookup by function name alone, without the peripheral check; the first function with a
 * register config, that name and an index above 511 wins.
 */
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

/**
 * Qualified name of the chosen function from the injected provider, or null when none was
 * injected, as on the static instance.
 */
public QualifiedName getQualifiedFunctionName (PinSetting pinSetting) {
	if (qnprovider != null) {
		return qnprovider.getFullyQualifiedName(pinSetting.getConfig().getAlt());
	}
	return null; 
}

/**
 * Peripheral name of the selected function; the setting must resolve to a function reference.
 */
public String getAssociatedPeripheral(PinSetting pinSetting) {
	String resultValue = null;
	FunctionRef funcRef = getFunctionRef(pinSetting);
	resultValue = funcRef.getName().getPeripheralRef().getName();
	return resultValue;
}

/**
 * Register index as decimal text. It is the function's own index, or the SIUL function's index
 * when the function has no register config or its register type is MSCR_MUX. Example: a mux
 * function with index 520, on a pad whose SIUL function has index 12, gives "12".
 */
public String getMscrIndex(PinSetting pinSetting) {
	String resultValue = null;
	FunctionRef funcRef = getFunctionRef(pinSetting);
	RegisterConfig alt = funcRef.getAlt();
	if (alt == null || alt.getRef().getTypeIdentifier().equals("MSCR_MUX")) {
		final FunctionRef siul = siulFunction(pinSetting);
		return resultValue = String.valueOf(siul.getAlt().getIndex());
	} 
	resultValue = String.valueOf(funcRef.getAlt().getIndex());
	return resultValue;
}

/**
 * SSS number as decimal text, taken from the SIUL function only when the selected function has no
 * register config; there is no MSCR_MUX test here, unlike getMscrIndex.
 */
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

/**
 * First pad function whose name contains SIUL, or null without a pad or match. Any name containing
 * that text qualifies, and the first in pad order wins.
 */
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

/**
 * Same SIUL search for a pad given directly; the pad must not be null.
 */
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
	// Matches by substring, so a functionName of X also matches a function named X_B; the first
	// such function in pad order wins.
	final EList<FunctionRef> functions = pinConfig.getFunctions();
	FunctionRef siul = IterableExtensions.findFirst(functions, (FunctionRef it) -> {
		return Boolean.valueOf(it.getName().getName().contains(functionName));
	});
	if (siul == null) {
		// The unmatched name is printed to standard output before the SIUL fallback.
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
		// Each pad function's direction is checked against the proposed literal; the result keeps
		// each compatible literal once, in pad order.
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

  /**
   * Lists the short direction literals, such as in, out and inout, of every pad function named
   * like the pin's function. The list follows pad order, keeps repeats, and holds null for a
   * direction missing from directionMap. The pin must have a function chosen.
   */
  public static ArrayList<String> getDirections(final PinSetting ps) {
    {
      final ArrayList<String> directions = new ArrayList<String>();
      final Configuration pad = ps.getPad();
      final Functions.Function1<FunctionRef, Boolean> _function = (FunctionRef it) -> {
        return PinCfgHelper.refersToAlt(ps, it);
      };
      final Iterable<FunctionRef> filtered = IterableExtensions.<FunctionRef>filter(pad.getFunctions(), _function);
      for (final FunctionRef fct : filtered) {
        directions.add(PinCfgHelper.directionMap.get(fct.getDirection()));
      }
      return directions;
    }
  }
  
  /**
   * Packages of the first family in the pinmap model that the included board imports; the settings
   * must include a board that has an import.
   */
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
  
  /**
   * Pinmap model imported by the included board, opened through ResourceUtils; the first root of
   * that resource must be a PinmapModel.
   */
  public PinmapModel getPinmapModel(final PinSettings ps) {
    PinmapModel result = null;
    final Board board = PinCfgHelper.getBoard(ps);
    final Include inc = board.getIncludes();
    final EObject resourceObject = ResourceUtils.resourceToEObject(ResourceUtils.openImport(inc.eResource(), inc.getImportURI()));
    final PinmapModel importedPinmap = ((PinmapModel) resourceObject);
    result = importedPinmap;
    return result;
  }
  
  /**
   * Pin settings of the settings' own modules in module order; null settings give an empty list.
   * Modules of an included board are not visited, unlike getAllPinSettings.
   */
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
  
  /**
   * Pin settings of the own modules followed by those of the included board, keeping the first
   * setting for each name; settings with a null name are all kept since they never match. Each pin
   * is compared with the whole list built so far, so the cost grows with the square of the pin
   * count.
   */
  public static List<PinSetting> getAllPinSettings(final PinSettings settings) {
    {
      final ArrayList<PinSetting> pins = new ArrayList<PinSetting>();
      final EList<Module> allModules = PinCfgHelper.getAllModules(settings);
      for (final Module mod : allModules) {
        EList<PinSetting> _pins = mod.getPins();
        for (final PinSetting pin : _pins) {
          {
            final Functions.Function1<PinSetting, Boolean> _function = (PinSetting it) -> {
              return PinCfgHelper.hasSameName(pin, it);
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
  
  /**
   * Concatenates, without removing repeats, the pins of the pin settings' modules, of the board
   * they include, and of the configuration's own board; a missing part is skipped.
   */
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
  
  /**
   * Pin settings of every module of the board in module order; a null board gives an empty list.
   */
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
  
  /**
   * True when the direction of the pin's properties is named like the pinmap INPUT or INPUT_OUTPUT
   * direction, false for other directions. Names are compared as text because the properties hold
   * the pinCfg Direction while the constants are the pinmapDsl one.
   */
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
  
  /**
   * Tells whether a mux value applies. An INPUT pin qualifies when a mux function reference
   * exists. An INPUT_OUTPUT pin qualifies when its function has a register config with a non-zero
   * SSS. Every other direction gives false.
   */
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
  
  /**
   * Register config of the function the properties resolve to, or null when it has none; the
   * function reference itself must exist.
   */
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
  
  /**
   * SSS number for the IO register: the selected function's, except that a function with an
   * MSCR_MUX register and a mux reference defers to the SIUL function. Gives 0 when the chosen
   * function is null or has no register config. The selected function reference must exist.
   */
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
  
  /**
   * SSS number for the mux register, taken from the mux reference when one exists, else from the
   * selected function, else from the SIUL function; the chosen one must have a register config.
   */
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
  
  /**
   * Forwards to the PinSetting that contains the properties.
   */
  protected int _getIO_SSS(final PinProperties pp) {
    final EObject _eContainer = pp.eContainer();
    final PinSetting pin = ((PinSetting) _eContainer);
    return this.getIO_SSS(pin);
  }
  
  /**
   * Forwards to the PinSetting that contains the properties.
   */
  protected int _getMUX_SSS(final PinProperties pp) {
    final EObject _eContainer = pp.eContainer();
    final PinSetting pin = ((PinSetting) _eContainer);
    return this.getMUX_SSS(pin);
  }
  
  /**
   * Register index of the selected function; needs a function reference with a register config.
   */
  public int getIndex(final PinProperties properties) {
    final EObject _eContainer = properties.eContainer();
    final PinSetting ps = ((PinSetting) _eContainer);
    final FunctionRef functionRef = this.getFunctionRef(ps);
    return functionRef.getAlt().getIndex();
  }
  
  /**
   * Register of the selected function, or null when there is no function reference or register
   * config; addMUX_SSSToHexValue treats that null as the cue to use the SIUL register.
   */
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
  
  /**
   * Collects the directions that pad functions named like the given function have on any pin of
   * the board's package, splitting INPUT_OR_OUTPUT into INPUT and OUTPUT. The result comes from a
   * HashSet, so its order is not fixed. Any Exception, such as a missing board or package or a
   * module outside PinSettings, is logged and the directions gathered so far are returned; other
   * throwables propagate.
   */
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
  
  /**
   * Distinct package pins that offer the function on any of their pads, in no fixed order. The
   * board lookup runs outside the try; failures while walking the package are logged and the pins
   * found so far are returned.
   */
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
  
  /**
   * Same pin search for a board given directly; a missing package is logged and gives an empty
   * list.
   */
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
  
  /**
   * Reset-state value of one field: the register's reset value, or 0 without one, is decoded for
   * the field's bits. Returns the matching enumerated value's text when the field has enumerated
   * values, otherwise "0x" plus lower-case hex, and "" when the field has no bit offset.
   */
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
  
  /**
   * Same decoding, but from a register value given by the caller instead of the reset value;
   * getValues passes the direction-specific value here.
   */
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
  
  /**
   * Logs value at debug level as the label, then ": 0b", then all 64 bits zero-padded, so 5 ends
   * in 0101.
   */
  public static void binaryFormat(final long value, final String label) {
    String _binaryString = Long.toBinaryString(value);
    String format = String.format("%64s", _binaryString);
    format = format.replace(" ", "0");
    String _plus = (label + ": 0b");
    String _plus_1 = (_plus + format);
    PinCfgHelper.logger.debug(_plus_1);
  }
  
  /**
   * Extracts the one-bit field at MSB-0 position from: value bit 31-from is isolated and shifted
   * down to 0 or 1, so from 30 on 0x2 gives 1. With enumerated values, the first entry whose
   * numeric value equals that bit is returned as its value text, and such an entry must exist.
   * Positions outside 0..31 log and return "".
   */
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
        return this.hasLongValue(compval, it);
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
  
  /**
   * Extracts MSB-0 bits from..to of defaultValue as a number by masking, then shifting right by
   * 31-to. Example: from 25 to 27 on 0x75 masks 0x70 and shifts by 4, giving 7, returned as "0x7"
   * or as the text of the enumerated value equal to 7. Positions outside 0..31, or from >= to, log
   * and return "".
   */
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
        return this.hasLongValue(compval, it);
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

  /**
   * For each writable register field, decodes its value out of hexValueStr and forms
   * NAME("value"), keeping only forms that BITFIELD_MAP knows; OERC at 2 gives OERC("0x2"). A null
   * value string gives an empty list. A field without a bit offset decodes to "" and so never
   * matches the table.
   */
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
        return isWritable(it);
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
  
  /**
   * Joins field instances as REG.FIELD -> value separated by ", ", showing the enumerated name
   * where the value matches one. Example: "R.A -> NAME, R.B -> 0x1". Each instance must have an
   * attribute.
   */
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
  
  /**
   * Display text for a field value: null gives "". For an enumerated field the value is matched as
   * a number or, when not numeric, as a name with its quotes removed, and the enumerated name is
   * returned; otherwise the value comes back unchanged.
   */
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
              return isNamed(nameStr, it);
            };
            enumDisplay = IterableExtensions.<EnumeratedValueType>findFirst(field.getEnumeratedValues().getEnumeratedValue(), _function);
          } else {
            final Functions.Function1<EnumeratedValueType, Boolean> _function_1 = (EnumeratedValueType it) -> {
              return this.hasLongValue(valueLong, it);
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
      // null reads as 0, not -1, so a missing value behaves like zero in the bit-field methods.
      if ((valueIn == null)) {
        return 0;
      }
      long numericalValue = 0;
      String value = valueIn;
      try {
        // Only a leading double quote or apostrophe causes that character to be stripped.
        // Examples: "0x1f" in quotes gives 31, '7' gives 7, a name gives -1, and 0X1F gives -1
        // because the prefix must be lower-case 0x.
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
  
  /**
   * Relative path of the generated file: "../" plus the output folder, or "../src-gen/" when none
   * is set, then name, a dot and ext. Example: name board, ext h and no output folder give
   * "../src-gen/board.h".
   */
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
  
  /**
   * Workspace file handle for the generated file inside the project that holds the settings
   * resource, for example /proj/src-gen/board.h with no output folder set. The settings resource
   * URI must map to a platform resource. The handle is returned whether or not the file exists.
   */
  public IFile getGenerationFile(final PinSettings pinSettings, final String ext) {
    IFile _xblockexpression = null;
    {
      URI uri = pinSettings.eResource().getURI();
      // Normalising through the resource set's URI converter turns mapped URIs into platform URIs,
      // which toPlatformString needs.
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
      String _name = pinSettings.getName();
      String _plus = (outputFolder + _name);
      String _plus_1 = (_plus + ".");
      String _plus_2 = (_plus_1 + ext);
      filePath += _plus_2;
      uri = URI.createPlatformResourceURI(filePath, true);
      final IWorkspaceRoot root_1 = ResourcesPlugin.getWorkspace().getRoot();
      final Path path_1 = new Path(filePath);
      final IFile res = root_1.getFile(path_1);
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  /**
   * Package of the board behind a module: through the included board when the module sits in
   * PinSettings, directly when it sits in a Board, and null otherwise or when no board resolves.
   */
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
  
  /**
   * Package for a configuration: from the pin settings' included board when there are pin
   * settings, else from the configuration's own board, else null.
   */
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
  
  /**
   * Package of the included board, or null when no board is included or it does not resolve.
   */
  public com.st.stellar.pinmap.pinmapDsl.Package getPack(final PinSettings ps) {
    com.st.stellar.pinmap.pinmapDsl.Package _xblockexpression = null;
    {
      com.st.stellar.pinmap.pinmapDsl.Package pack = null;
      IncludeBoard _includedBoard = ps.getIncludedBoard();
      Board board = null;
      if (_includedBoard != null) {
        board = PinCfgHelper.getBoard(_includedBoard);
      }
      com.st.stellar.pinmap.pinmapDsl.Package _xifexpression = null;
      if ((board != null)) {
        _xifexpression = board.getPackage();
      }
      pack = _xifexpression;
      _xblockexpression = pack;
    }
    return _xblockexpression;
  }
  
  /**
   * Own modules of the settings, followed by the included board's modules when a board resolves.
   * Without a board the settings' own model list is returned, so changes to the result change the
   * model; with a board a new list is built.
   */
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
  
  /**
   * Description of the family that contains the package of the board in use, or "" when the
   * configuration has neither pin settings nor a board. The settings must sit directly in a
   * PinConfiguration, and with pin settings the included board must resolve.
   */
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
  
  /**
   * Label of the family that contains the package of the board in use, with the same lookup and
   * preconditions as getFamilyDescription; "" without pin settings or a board.
   */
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
  
  /**
   * Includes of the board in use: the included board when there are pin settings, else the
   * configuration's own board; null when nothing resolves.
   */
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
  
  /**
   * Includes of the board behind the pin's module: the included board for a module in PinSettings,
   * the containing Board otherwise; null when nothing resolves.
   */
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
  
  /**
   * Resource that holds the module containing the pin setting.
   */
  public Resource getResource(final PinSetting ps) {
    Resource _xblockexpression = null;
    {
      final com.st.stellar.pinmap.pinCfg.Module module = ((com.st.stellar.pinmap.pinCfg.Module) ps.eContainer());
      _xblockexpression = module.eResource();
    }
    return _xblockexpression;
  }
  
  /**
   * Board of the configuration imported by the settings' included board, resolved against the
   * settings' resource; null without an include or import URI.
   */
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
  
  /**
   * Resolves uriStr against context with EcoreUtil2, loads it, and returns it only when it has
   * contents. Null inputs, an unresolved or empty resource, and any Exception give null; the
   * exception message goes to standard error.
   */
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
          int _size = r.getContents().size();
          boolean _greaterThan = (_size > 0);
          if (_greaterThan) {
            res = r;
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
        int _size = r.getContents().size();
        boolean _greaterThan = (_size > 0);
        if (_greaterThan) {
          // The first root of the resource must be a PinConfiguration; its board, possibly null,
          // is the result.
          final PinConfiguration pinCfg = ((PinConfiguration) r.getContents().get(0));
          res = pinCfg.getBoard();
        }
      }
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  /**
   * Board for a pin setting: the included board when its module sits in PinSettings, the
   * containing Board when the module sits in one, otherwise null.
   */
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
  
  /**
   * Null-tolerant: a null include or import URI gives null instead of throwing.
   */
  public static Board getBoard(final IncludeBoard includeBoard) {
    Board _xblockexpression = null;
    {
      Board res = null;
      String _importURI = null;
      if (includeBoard!=null) {
        _importURI=includeBoard.getImportURI();
      }
      if ((_importURI != null)) {
        res = PinCfgHelper.getBoard(includeBoard.eResource(), _importURI);
      }
      _xblockexpression = res;
    }
    return _xblockexpression;
  }
  
  /**
   * Functions of the configuration's family whose peripheral has the given peripheral's name;
   * getFamily must find a family.
   */
  public List<Function> getFunctionForPeripheral(final PinConfiguration config, final Peripheral peripheral) {
    List<Function> _xblockexpression = null;
    {
      final Family family = this.getFamily(config);
      final Functions.Function1<Function, Boolean> _function = (Function it) -> {
        return belongsTo(peripheral, it);
      };
      _xblockexpression = IterableExtensions.<Function>toList(IterableExtensions.<Function>filter(family.getFunctions(), _function));
    }
    return _xblockexpression;
  }
  
  /**
   * True when any pin across all modules has a function whose peripheral is named like the given
   * one; pins without a function and functions without a peripheral are ignored.
   */
  public boolean isEnabledPeripheral(final PinSettings settings, final Peripheral peripheral) {
    boolean _xblockexpression = false;
    {
      final ArrayList<String> peripherals = new ArrayList<String>();
      final Functions.Function1<com.st.stellar.pinmap.pinCfg.Module, EList<PinSetting>> _function = (com.st.stellar.pinmap.pinCfg.Module m) -> {
        return pinsOf(m);
      };
      final Functions.Function1<PinSetting, PinProperties> _function_1 = (PinSetting p) -> {
        return configOf(p);
      };
      final Functions.Function1<PinProperties, Boolean> _function_2 = (PinProperties p) -> {
        return hasAlt(p);
      };
      final Functions.Function1<PinProperties, Function> _function_3 = (PinProperties p) -> {
        return altOf(p);
      };
      final Consumer<Function> _function_4 = (Function f) -> {
        final Peripheral peripheralRef = f.getPeripheralRef();
        boolean _tripleNotEquals = (peripheralRef != null);
        if (_tripleNotEquals) {
          peripherals.add(f.getPeripheralRef().getName());
        }
      };
      // The chain flattens modules to pins, maps pins to properties, keeps those with a function,
      // maps them to that function, and records each peripheral name.
      IterableExtensions.<PinProperties, Function>map(
        IterableExtensions.<PinProperties>filter(IterableExtensions.<PinSetting, PinProperties>map(
          IterableExtensions.<com.st.stellar.pinmap.pinCfg.Module, PinSetting>flatMap(PinCfgHelper.getAllModules(settings), _function), _function_1), _function_2), _function_3).forEach(_function_4);
      _xblockexpression = peripherals.contains(peripheral.getName());
    }
    return _xblockexpression;
  }
  
  /**
   * Family containing the package of the board in use, or null when the configuration has neither
   * pin settings nor a board; with pin settings the included board must resolve.
   */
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

  /**
   * Every pin setting in the own and included-board modules, in module order.
   */
  public List<PinSetting> getConfiguredPins(final PinSettings pinSettings) {
    final Functions.Function1<com.st.stellar.pinmap.pinCfg.Module, EList<PinSetting>> _function = (com.st.stellar.pinmap.pinCfg.Module m) -> {
      return PinCfgHelper.pinsOf(m);
    };
    return IterableExtensions.<PinSetting>toList(IterableExtensions.<com.st.stellar.pinmap.pinCfg.Module, PinSetting>flatMap(PinCfgHelper.getAllModules(pinSettings), _function));
  }
  
  /**
   * Distinct pads, in package order, that list the function, found by comparing function names
   * over every configurable pin of the included board's package; the package must resolve.
   */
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
    final ArrayList<Configuration> pins = new ArrayList<Configuration>();
    final Functions.Function1<Pin, EList<PinConfig>> _function = (Pin it) -> {
      return PinCfgHelper.pinConfigurationsOf(it);
    };
    Iterable<PinConfig> pinsCFG = IterableExtensions.<Pin, PinConfig>flatMap(pkg.getPins(), _function);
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
  
  /**
   * Pin settings from all modules whose chosen function equals the given one; EMF objects compare
   * by identity, so it must be the same function object.
   */
  public List<PinSetting> getConfiguredPins(final PinSettings settings, final Function function) {
    List<PinSetting> result = null;
    final Functions.Function1<com.st.stellar.pinmap.pinCfg.Module, EList<PinSetting>> _function = (com.st.stellar.pinmap.pinCfg.Module m) -> {
      return PinCfgHelper.pinsOf(m);
    };
    final List<PinSetting> configuredPins = IterableExtensions.<PinSetting>toList(IterableExtensions.<com.st.stellar.pinmap.pinCfg.Module, PinSetting>flatMap(PinCfgHelper.getAllModules(settings), _function));
    final Predicate<PinSetting> _function_1 = (PinSetting it) -> {
      return ((it.getConfig().getAlt() != null) && it.getConfig().getAlt().equals(function));
    };
    // Stream.toList returns an unmodifiable list.
    result = configuredPins.stream().filter(_function_1).toList();
    return result;
  }
  
  /**
   * First package pin with a configurable pin whose pad is named like the configuration; null if
   * none.
   */
  public Pin getPinForConfiguration(final com.st.stellar.pinmap.pinmapDsl.Package pckg, final Configuration configuration) {
    final EList<Pin> pins = pckg.getPins();
    for (final Pin pin : pins) {
      {
        final Functions.Function1<ConfigurablePin, Boolean> _function = (ConfigurablePin it) -> {
          return PinCfgHelper.refersTo(configuration, it);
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
  
  /**
   * Like createRegInstances, with three differences. It returns early when the pin has no function
   * reference or register config. It recognises SSS only through attributes named SSS. It adds
   * instances for the other fields through getRegInstance, which matches existing instances by
   * display name.
   */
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
      return PinCfgHelper.isSssInstance(it);
    };
    FieldInstance sss = IterableExtensions.<FieldInstance>findFirst(config.getIoFields().getReg(), _function);
    FunctionRef _functionRef_3 = this.getFunctionRef(config);
    if ((sss != null)) {
      RegisterConfig _alt_3 = _functionRef_3.getAlt();
      // An existing SSS instance receives the decimal number, and a new one receives the 0x hex
      // form.
      String _plus = Integer.toString(_alt_3.getSss());
      sss.setValue(_plus);
    } else {
      RegisterConfig _alt_4 = _functionRef_3.getAlt();
      RegisterType _ref = _alt_4.getRef();
      EList<FieldType> _field = _ref.getField();
      final Functions.Function1<FieldType, Boolean> _function_1 = (FieldType it) -> {
        return PinCfgHelper.isSssField(it);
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
    // The register value is computed after SSS is stored so that toHex overlays it.
    final String hexValue = this.toHex(config.getConfig());
    final Functions.Function1<FieldType, Boolean> _function_2 = (FieldType it) -> {
      return PinCfgHelper.isNotSssField(it);
    };
    Iterable<FieldType> _filter = IterableExtensions.<FieldType>filter(reg.getField(), _function_2);
    for (final FieldType field : _filter) {
      String _name = field.getName();
      this.getRegInstance(config, _name, hexValue);
    }
  }
  
  /**
   * Creates an instance for bfName when no existing instance has an attribute whose display name
   * is bfName. The new attribute is found by field name, and its value is adapted from hexValue.
   * Returns true when it was added, false when one existed.
   */
  public boolean getRegInstance(final PinSetting config, final String bfName, final String hexValue) {
    boolean _xifexpression = false;
    final Functions.Function1<FieldInstance, Boolean> _function = (FieldInstance it) -> {
      return PinCfgHelper.hasDisplayName(bfName, it);
    };
    FieldInstance regInst = IterableExtensions.<FieldInstance>findFirst(config.getIoFields().getReg(), _function);
    boolean _tripleEquals = (regInst == null);
    if (_tripleEquals) {
      boolean _xblockexpression = false;
      {
        final FunctionRef functionRef = this.getFunctionRef(config);
        final Functions.Function1<FieldType, Boolean> _function_1 = (FieldType it) -> {
          return PinCfgHelper.isNamed(bfName, it);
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
  
  /**
   * Default values, keyed by field name, for fields of a pad function's register that alreadyThere
   * does not cover. The function is the module peripheral's function named pinName. It is replaced
   * by the IO or SIUL function when it has no register config, or when it has an MSCR_MUX register
   * and a mux reference. Values come from the default macros of the direction-specific value, with
   * reset-value decoding for other fields. A null pad gives an empty map.
   */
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
    // The loop keeps going after a match, so the last matching function wins; a match must exist.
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
    // Direction comes from the pad function; INPUT_OR_OUTPUT and any other unlisted direction fall
    // to default and give no value.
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
              hexValue = _alt_3.getInputOutput();
            }
            break;
          case INPUT:
            RegisterConfig _alt_4 = functionRef.getAlt();
            String _input = _alt_4.getInput();
            if ((_input != null)) {
              RegisterConfig _alt_5 = functionRef.getAlt();
              hexValue = _alt_5.getInput();
            }
            break;
          case OUTPUT:
            RegisterConfig _alt_6 = functionRef.getAlt();
            String _output = _alt_6.getOutput();
            if ((_output != null)) {
              RegisterConfig _alt_7 = functionRef.getAlt();
              hexValue = _alt_7.getOutput();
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
      // A zero value from a function without any direction-specific value is retried on the IO or
      // SIUL function for the same direction, and that function must have a register config.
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
                final FunctionRef first = this.getIOorSiulFunction(pad, pinName);
                if (direction != null) {
                  switch (direction) {
                    case INPUT_OUTPUT:
                      RegisterConfig _alt_12 = first.getAlt();
                      String _inputOutput_2 = _alt_12.getInputOutput();
                      if ((_inputOutput_2 != null)) {
                        RegisterConfig _alt_13 = first.getAlt();
                        hexValue = _alt_13.getInputOutput();
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    case INPUT:
                      RegisterConfig _alt_14 = first.getAlt();
                      String _input_2 = _alt_14.getInput();
                      if ((_input_2 != null)) {
                        RegisterConfig _alt_15 = first.getAlt();
                        hexValue = _alt_15.getInput();
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    case OUTPUT:
                      RegisterConfig _alt_16 = first.getAlt();
                      String _output_2 = _alt_16.getOutput();
                      if ((_output_2 != null)) {
                        RegisterConfig _alt_17 = first.getAlt();
                        hexValue = _alt_17.getOutput();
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
      // getValues lists only writable fields whose decoded value has a BITFIELD_MAP entry.
      final ArrayList<String> defaultValues = this.getValues(reg, hexValue);
      final Functions.Function1<FieldType, Boolean> _function = (FieldType it) -> {
        return PinCfgHelper.isNotSssField(it);
      };
      final Iterable<FieldType> iter = IterableExtensions.<FieldType>filter(reg.getField(), _function);
      for (final FieldType bitField : iter) {
        {
          final Functions.Function1<FieldInstance, FieldType> _function_1 = (FieldInstance it) -> {
            return PinCfgHelper.fieldTypeOf(it);
          };
          // Existing instances are compared by their attribute field object, so an instance for
          // the same field suppresses the default.
          final boolean contains = ListExtensions.<FieldInstance, FieldType>map(alreadyThere, _function_1).contains(bitField);
          boolean _not = (!contains);
          if (_not) {
            String v_14 = "";
            final Functions.Function1<String, Boolean> _function_2 = (String it) -> {
              return PinCfgHelper.startsWithFieldName(bitField, it);
            };
            final String defValue = IterableExtensions.<String>findFirst(defaultValues, _function_2);
            if ((defValue != null)) {
              final int i = defValue.indexOf("(");
              final int l = defValue.length();
              if ((i > 0)) {
                // The value is cut out of the macro text: for ODC("0x2"), length 10, the '(' is at
                // 3, and characters 5 up to 8 give 0x2.
                v_14 = defValue.substring((i + 2), (l - 2));
                regValues.put(bitField.getName(), v_14);
              }
            } else {
              // Fields with no table entry get the register reset value decoded for the field, not
              // the direction value.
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
  
  /**
   * List form of getDefaultFieldInstances for a given pad function: field and default value pairs
   * in register order, skipping fields in alreadyThere and the SSS field. The function is replaced
   * by the pad's SIUL function when it has no register config, or when it has an MSCR_MUX register
   * and a mux reference. It is then replaced by the pad's first function if it still has no
   * register config.
   */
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
    // The direction is read before the first-function substitution below, so that substitution
    // keeps the earlier function's direction.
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
              hexValue = _alt_4.getInputOutput();
            }
            break;
          case INPUT:
            RegisterConfig _alt_5 = functionRef.getAlt();
            String _input = _alt_5.getInput();
            if ((_input != null)) {
              RegisterConfig _alt_6 = functionRef.getAlt();
              hexValue = _alt_6.getInput();
            }
            break;
          case OUTPUT:
            RegisterConfig _alt_7 = functionRef.getAlt();
            String _output = _alt_7.getOutput();
            if ((_output != null)) {
              RegisterConfig _alt_8 = functionRef.getAlt();
              hexValue = _alt_8.getOutput();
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
                final FunctionRef first = this.getSiulFunction(pad);
                if (direction != null) {
                  switch (direction) {
                    case INPUT_OUTPUT:
                      RegisterConfig _alt_13 = first.getAlt();
                      String _inputOutput_2 = _alt_13.getInputOutput();
                      if ((_inputOutput_2 != null)) {
                        RegisterConfig _alt_14 = first.getAlt();
                        hexValue = _alt_14.getInputOutput();
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    case INPUT:
                      RegisterConfig _alt_15 = first.getAlt();
                      String _input_2 = _alt_15.getInput();
                      if ((_input_2 != null)) {
                        RegisterConfig _alt_16 = first.getAlt();
                        hexValue = _alt_16.getInput();
                      }
                      _parseLong = Long.parseLong(
                        hexValue.substring(2), 16);
                      break;
                    case OUTPUT:
                      RegisterConfig _alt_17 = first.getAlt();
                      String _output_2 = _alt_17.getOutput();
                      if ((_output_2 != null)) {
                        RegisterConfig _alt_18 = first.getAlt();
                        hexValue = _alt_18.getOutput();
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
      // Default macros come from the direction value; fields without a table entry fall back to
      // the register's reset value.
      final ArrayList<String> defaultValues = this.getValues(reg, hexValue);
      final Functions.Function1<FieldType, Boolean> _function = (FieldType it) -> {
        return PinCfgHelper.isNotSssField(it);
      };
      final Iterable<FieldType> iter = IterableExtensions.<FieldType>filter(reg.getField(), _function);
      for (final FieldType bitField : iter) {
        {
          // Fields are compared directly with the given field list, by object.
          final boolean contains = alreadyThere.contains(bitField);
          boolean _not = (!contains);
          if (_not) {
            String v_14 = "";
            final Functions.Function1<String, Boolean> _function_1 = (String it) -> {
              return PinCfgHelper.startsWithFieldName(bitField, it);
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

  /**
   * Default mux field values, keyed by field name, for the module's function named functionName.
   * An MSCR_MUX register is resolved to its mux reference, and an empty map is returned when there
   * is none. The remaining steps mirror getDefaultFieldInstances, with the pad's SIUL function as
   * the zero-value fallback.
   */
  public Map<String, String> getDefaultMUXFieldInstances(final com.st.stellar.pinmap.pinCfg.Module module, final Configuration pad, final String functionName, final List<FieldInstance> alreadyThere) {
    HashMap<String, String> result = null;
    HashMap<String, String> regValues = new HashMap<String, String>();
    FunctionRef functionRef = null;
    EList<FunctionRef> _functions = pad.getFunctions();
    // The last function matching both the module's peripheral and functionName wins; a match must
    // exist.
    for (final FunctionRef f : _functions) {
      {
        final boolean nameMatches = module.getName().getName().equals(f.getName().getPeripheralRef().getName());
        if (nameMatches) {
          final boolean functionNameMatches = f.getName().getName().equals(functionName);
          if (functionNameMatches) {
            functionRef = f;
          }
        }
      }
    }
    // an MSCR_MUX register is resolved through the matching mux function reference
    if (((functionRef.getAlt() != null) && functionRef.getAlt().getRef().getTypeIdentifier().equals("MSCR_MUX"))) {
      FunctionRef _functionRefMux = this.getFunctionRefMux(pad, module, functionName);
      if (_functionRefMux==null) {
        return regValues;
      } else {
        functionRef = _functionRefMux;
      }
    }
    final Direction direction = functionRef.getDirection();
    String hexValueStr = null;
    final RegisterConfig alt = functionRef.getAlt();
    final boolean hasAlt = (alt != null);
    if (hasAlt) {
      final RegisterType reg = functionRef.getAlt().getRef();
      if (direction!=null) {
        switch (direction) {
          case INPUT_OUTPUT:
            String _xifexpression = null;
            final String inputOutput = functionRef.getAlt().getInputOutput();
            if ((inputOutput != null)) {
              _xifexpression = inputOutput;
            } else {
              _xifexpression = hexValueStr;
            }
            hexValueStr = _xifexpression;
            break;
          case INPUT:
            String _xifexpression_1 = null;
            final String input = functionRef.getAlt().getInput();
            if ((input != null)) {
              _xifexpression_1 = input;
            } else {
              _xifexpression_1 = hexValueStr;
            }
            hexValueStr = _xifexpression_1;
            break;
          case OUTPUT:
            String _xifexpression_2 = null;
            final String output = functionRef.getAlt().getOutput();
            if ((output != null)) {
              _xifexpression_2 = output;
            } else {
              _xifexpression_2 = hexValueStr;
            }
            hexValueStr = _xifexpression_2;
            break;
          default:
            hexValueStr = null;
            break;
        }
      } else {
        hexValueStr = null;
      }
      if ((hexValueStr == null)) {
        hexValueStr = "0x0";
      }
      // A zero value from a function with no direction-specific value is taken from the SIUL
      // function for the same direction.
      long hexValue = Long.parseLong(hexValueStr.substring(2), 16);
      if (((((hexValue == 0L) && (functionRef.getAlt() != null)) && (functionRef.getAlt().getInput() == null)) && (functionRef.getAlt().getInputOutput() == null)) && (functionRef.getAlt().getOutput() == null))
      {
        final FunctionRef first = this.getSiulFunction(pad);
        if (direction!=null) {
          switch (direction) {
            case INPUT_OUTPUT:
              String _xifexpression_3 = null;
              final String inputOutput_1 = first.getAlt().getInputOutput();
              if ((inputOutput_1 != null)) {
                _xifexpression_3 = inputOutput_1;
              } else {
                _xifexpression_3 = hexValueStr;
              }
              hexValueStr = _xifexpression_3;
              hexValue = Long.parseLong(hexValueStr.substring(2), 16);
              break;
            case INPUT:
              String _xifexpression_4 = null;
              final String input_1 = first.getAlt().getInput();
              if ((input_1 != null)) {
                _xifexpression_4 = input_1;
              } else {
                _xifexpression_4 = hexValueStr;
              }
              hexValueStr = _xifexpression_4;
              hexValue = Long.parseLong(hexValueStr.substring(2), 16);
              break;
            case OUTPUT:
              String _xifexpression_5 = null;
              final String output_1 = first.getAlt().getOutput();
              if ((output_1 != null)) {
                _xifexpression_5 = output_1;
              } else {
                _xifexpression_5 = hexValueStr;
              }
              hexValueStr = _xifexpression_5;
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
      // Defaults for fields missing from alreadyThere are cut from these macros as in
      // getDefaultFieldInstances, else decoded from the reset value.
      final ArrayList<String> defaultValues = this.getValues(reg, hexValueStr);
      final Functions.Function1<FieldType,Boolean> _function = (FieldType it) -> {
        return isNotSssField(it);
      };
      Iterable<FieldType> muxFields = IterableExtensions.<FieldType>filter(reg.getField(), _function);
      for (final FieldType bitField : muxFields) {
        {
          final Functions.Function1<FieldInstance,FieldType> _function_1 = (FieldInstance it) -> {
            return fieldTypeOf(it);
          };
          final boolean alreadySet = ListExtensions.<FieldInstance, FieldType>map(alreadyThere, _function_1).contains(bitField);
          final boolean notSet = (!alreadySet);
          if (notSet) {
            String v = "";
            final Functions.Function1<String,Boolean> _function_2 = (String it) -> {
              return startsWithFieldName(bitField, it);
            };
            final String defValue = IterableExtensions.<String>findFirst(defaultValues, _function_2);
            if ((defValue != null)) {
              final int openParen = defValue.indexOf("(");
              final int length = defValue.length();
              if ((openParen > 0)) {
                v = defValue.substring((openParen + 2), (length - 2));
                regValues.put(bitField.getName(), v);
              }
            } else {
              v = this.defaultValue(reg, bitField);
              regValues.put(bitField.getName(), v);
            }
          }
        }
      }
    }
    result = regValues;
    return result;
  }
  
  /**
   * Enumerated values of the first writable field, across the registers in order, whose name
   * starts with registerName and equals the decimal index once upper-case letters are removed.
   * Index 12 with prefix ABC matches ABC12, since removing A-Z leaves 12. The result is the
   * field's own model list, or an empty new list when nothing matches; the matching field must
   * have enumerated values.
   */
  public EList<EnumeratedValueType> getRegisterValues(final Iterable<RegisterType> registers, final int index, final String registerName) {
    EList<EnumeratedValueType> res = new BasicEList<EnumeratedValueType>();
    for (final RegisterType reg : registers) {
      {
        final Functions.Function1<FieldType,Boolean> _function = (FieldType it) -> {
          return isWritable(it);
        };
        final Iterable<FieldType> valueFields = IterableExtensions.<FieldType>filter(reg.getField(), _function);
        for (final FieldType field : valueFields) {
          {
            final boolean indexMatches = field.getName().replaceAll("[A-Z]", "").equals(Integer.toString(index));
            if (indexMatches) {
              final boolean prefixMatches = field.getName().startsWith(registerName);
              if (prefixMatches) {
                EList<EnumeratedValueType> _enumeratedValue = field.getEnumeratedValues().getEnumeratedValue();
                res = _enumeratedValue;
                return res;
              }
            }
          }
        }
      }
    }
    return res;
  }
  
  /**
   * Functions of the family behind the included board's package whose peripheral is named like
   * periph; empty when no board or package resolves.
   */
  public List<Function> getFunctions(final PinSettings config, final Peripheral periph) {
    ArrayList<Function> result = null;
    final ArrayList<Function> list = CollectionLiterals.<Function>newArrayList();
    final IncludeBoard includedBoard = config.getIncludedBoard();
    Board board = null;
    if ((includedBoard != null)) {
      board = PinCfgHelper.getBoard(includedBoard);
    }
    com.st.stellar.pinmap.pinmapDsl.Package _xifexpression = null;
    if ((board != null)) {
      _xifexpression = board.getPackage();
    }
    final com.st.stellar.pinmap.pinmapDsl.Package pack = _xifexpression;
    if ((pack != null)) {
      final EObject container = pack.eContainer();
      final Family family = ((Family) container);
      final EList<Function> functions = family.getFunctions();
      final Functions.Function1<Function,Boolean> _function = (Function it) -> {
        return belongsTo(periph, it);
      };
      Iterables.<Function>addAll(list, IterableExtensions.<Function>filter(functions, _function));
    }
    result = list;
    return result;
  }
  
  /**
   * Registers for the configuration that owns the pin setting's module.
   */
  public List<RegisterType> getRegisters(final PinSetting registerConfig) {
    List<RegisterType> result = null;
    final EObject container = registerConfig.eContainer();
    final com.st.stellar.pinmap.pinCfg.Module module = ((com.st.stellar.pinmap.pinCfg.Module) container);
    result = this.getRegisters(module);
    return result;
  }
  
  /**
   * Follows two imports. The board include leads to a pinmap model, and that model's first include
   * leads to a Spirit component; the registers list is assigned from each address block of its
   * memory maps in turn, keeping names without _Reserved_. An import URI that is missing, or a
   * resource without contents, leaves the list empty; the include itself must exist.
   */
  public List<RegisterType> getRegisters(final PinConfiguration conf) {
    List<RegisterType> result = null;
    List<RegisterType> registers = CollectionLiterals.<RegisterType>newArrayList();
    final Include inc = this.getIncludes(conf);
    String _importURI = inc.getImportURI();
    final boolean hasImport = (_importURI != null);
    if (hasImport) {
      Resource resource = null;
      if ((resource == null)) {
        resource = conf.eResource();
        Resource _resource = EcoreUtil2.getResource(resource, inc.getImportURI());
        resource = _resource;
        // Each loaded resource is recorded in the shared cache under its import URI.
        PinCfgHelper._resourceCache.put(inc.getImportURI(), resource);
      }
      final boolean isEmpty = IterableExtensions.isNullOrEmpty(resource.getContents());
      final boolean hasContents = (!isEmpty);
      if (hasContents) {
        final EObject firstContent = resource.getContents().get(0);
        final PinmapModel root = ((PinmapModel) firstContent);
        final com.st.stellar.pinmap.pinmapDsl.Include pinmapinc = root.getIncludes().get(0);
        if ((pinmapinc != null)) {
          resource = null;
          if ((resource == null)) {
            resource = conf.eResource();
            Resource _resource_1 = EcoreUtil2.getResource(resource, pinmapinc.getImportURI());
            resource = _resource_1;
            PinCfgHelper._resourceCache.put(pinmapinc.getImportURI(), resource);
          }
          final boolean isEmptyPinmap = IterableExtensions.isNullOrEmpty(resource.getContents());
          final boolean hasPinmapContents = (!isEmptyPinmap);
          if (hasPinmapContents) {
            final EObject iomuxContent = resource.getContents().get(0);
            final DocumentRoot iomux = ((DocumentRoot) iomuxContent);
            final ComponentType comp = iomux.getComponent();
            final EList<MemoryMapType> memoryMaps = comp.getMemoryMaps().getMemoryMap();
            for (final MemoryMapType mm : memoryMaps) {
              EList<AddressBlockType> _addressBlock = mm.getAddressBlock();
              for (final AddressBlockType ab : _addressBlock) {
                final Functions.Function1<RegisterType,Boolean> _function = (RegisterType it) -> {
                  return isNotReserved(it);
                };
                registers = IterableExtensions.<RegisterType>toList(IterableExtensions.<RegisterType>filter(ab.getRegister(), _function));
              }
            }
          }
        }
      }
    }
    result = registers;
    return result;
  }
  
  public List<RegisterType> getRegisters(final com.st.stellar.pinmap.pinCfg.Module module) {
    List<RegisterType> result = null;
    // The module's grandparent must be the PinConfiguration, meaning the module sits in
    // PinSettings or a Board directly inside it.
    final EObject container = module.eContainer().eContainer();
    final PinConfiguration conf = ((PinConfiguration) container);
    result = this.getRegisters(conf);
    return result;
  }
  
  /**
   * Labels of all pads the pin can be configured as, joined with no separator; "" when it has
   * none.
   */
  public String getPadName(final Pin pin) {
    String result = null;
    String padName = "";
    final Predicate<PinConfig> _function = (PinConfig it) -> {
      return ConfigurablePin.class.isInstance(it);
    };
    final java.util.function.Function<PinConfig, ConfigurablePin> _function_1 = (PinConfig it) -> {
      return ConfigurablePin.class.cast(it);
    };
    final List<ConfigurablePin> configs = pin.getPinConfigurations().stream().filter(_function).map(_function_1).collect(Collectors.<ConfigurablePin>toList());
    for (final ConfigurablePin config : configs) {
      final Configuration pad = config.getRef();
      padName += pad.getLabel();
    }
    result = padName;
    return result;
  }
  
  /**
   * Pad of the first pin setting, across pin settings and boards, whose pad name equals lookup, or
   * null; each pin setting must have a pad.
   */
  public Configuration findPin(final PinConfiguration config, final String lookup) {
    final Functions.Function1<PinSetting,Configuration> _function = (PinSetting it) -> {
      return padOf(it);
    };
    final Functions.Function1<Configuration,Boolean> _function_1 = (Configuration it) -> {
      return isNamed(lookup, it);
    };
    return IterableExtensions.<Configuration>findFirst(ListExtensions.<PinSetting, Configuration>map(PinCfgHelper.getAllPinSettings(config), _function), _function_1);
  }
  
  /**
   * Every function listed by any pad of the package, in package order and with repeats; empty for
   * a null package.
   */
  public ArrayList<Function> getPackageFunctions(final com.st.stellar.pinmap.pinmapDsl.Package pack) {
    ArrayList<Function> result = null;
    final ArrayList<Function> functionList = CollectionLiterals.<Function>newArrayList();
    if ((pack != null)) {
      final EList<Pin> pins = pack.getPins();
      for (final Pin packagePin : pins) {
        {
          final Iterable<ConfigurablePin> configurablePins = Iterables.<ConfigurablePin>filter(packagePin.getPinConfigurations(), ConfigurablePin.class);
          for (final ConfigurablePin pinConfig : configurablePins) {
            {
              final Configuration ref = pinConfig.getRef();
              final EList<FunctionRef> functions = ref.getFunctions();
              for (final FunctionRef f : functions) {
                functionList.add(f.getName());
              }
            }
          }
        }
      }
    }
    result = functionList;
    return result;
  }
  
  /**
   * Short IO register summary: the macro fragments are joined by commas and the SIUL2_MSCR_IO_
   * prefix is dropped, as in "SSS(3),OERC_STRONG,IBE". SSS comes first, then fields set on the
   * pin, then defaults for other fields. Those defaults are decoded from toIOHex's value against
   * the SIUL register, so the pad must have a SIUL function.
   */
  public String getIODetails(final PinSetting ps) {
    final PinProperties pin = ps.getConfig();
    pin.getAlt();
    this.getFunctionRef(ps);
    List<FieldInstance> regInstances = CollectionLiterals.<FieldInstance>newArrayList();
    // The SSS number becomes the first macrosList entry; the loop below renders it as SSS(n)
    // because it parses as an int and has no table entry.
    final int sss = this.getIO_SSS(pin);
    if (((ps.getIoFields() != null) && (ps.getIoFields().getReg() != null))) {
      regInstances = ps.getIoFields().getReg();
    }
    String fieldStr1 = "";
    int count = regInstances.size();
    final boolean isEmpty = (count == 0);
    if (isEmpty) {
      fieldStr1 += "SSS -> " + Integer.valueOf(sss);
    }
    int nb = 0;
    String fieldStr2 = "";
    int _size = regInstances.size();
    final int max = (_size - 1);
    for (final FieldInstance inst : regInstances) {
      {
        if (((inst.getAttr() != null) && (inst.getValue() != null))) {
          final FieldType field = inst.getAttr();
          final String attr = field.getName();
          final String value = inst.getValue();
          if ((nb == 0)) {
            fieldStr2 += "SSS -> " + Integer.valueOf(sss) + ", ";
          }
          if ((nb < max)) {
            fieldStr2 += attr + " -> " + value + ", ";
          } else {
            fieldStr2 += attr + " -> " + value;
          }
        }
        nb++;
      }
    }
    fieldStr1 += fieldStr2;
    String fieldStr = "";
    final ArrayList<String> macrosList = CollectionLiterals.<String>newArrayList();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(Integer.valueOf(sss));
    macrosList.add(_builder.toString());
    nb = 0;
    for (final FieldInstance inst_1 : regInstances) {
      {
        if (((inst_1.getAttr() != null) && (inst_1.getValue() != null))) {
          final FieldType field_1 = inst_1.getAttr();
          final String attr_1 = field_1.getName();
          final CharSequence value_1 = this.toHexString(inst_1.getValue());
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append(attr_1);
          _builder_1.append("(");
          _builder_1.append(value_1);
          _builder_1.append(")");
          final String macro = _builder_1.toString();
          final String fieldStrMacro = this.getBitFieldMacro(macro);
          if ((fieldStrMacro != null)) {
            macrosList.add(macro);
          }
        }
        nb++;
      }
    }
    final String hexValueStr = this.toIOHex(pin); // the computed register value
    final FunctionRef _siulFunction = this.siulFunction(ps);
    final RegisterType r = _siulFunction.getAlt().getRef();
    // Defaults are decoded from the full IO value, which already includes SSS and field overlays,
    // unlike getValues(PinProperties, boolean), which decodes the bare direction value.
    final ArrayList<String> values = this.getValues(r, hexValueStr);
    for (final String v : values) {
      boolean _alreadyPresentIn = this.alreadyPresentIn(v, macrosList);
      final boolean notPresent = (!_alreadyPresentIn);
      if (notPresent) {
        macrosList.add(v);
      }
    }
    String macros = fieldStr;
    for (final String m : macrosList) {
      String fieldStrMacro = this.getBitFieldMacro(m);
      if ((fieldStrMacro != null)) {
        macros += fieldStrMacro;
      } else {
        try {
          final int v_1 = Integer.parseInt(m);
          StringConcatenation _builder_2 = new StringConcatenation();
          _builder_2.append("SSS(");
          _builder_2.append(Integer.valueOf(v_1));
          _builder_2.append(")");
          macros += _builder_2;
        } catch (final Throwable _t) {
          if (_t instanceof NumberFormatException) {
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        }
      }
    }
    // Replacing " | " with a comma and dropping the prefix turns "SSS(3) | SIUL2_MSCR_IO_IBE" into
    // "SSS(3),IBE".
    String res = macros.replace(" | ", ",").replaceAll("SIUL2_MSCR_IO_", "");
    return res;
  }

	/**
	 * Returns the selected function's direction-specific value text, or its reset value for
	 * DEFAULT_INPUT with a chosen function, exactly as written in the model. When that value is
	 * zero and the function has no direction-specific values, the SIUL function's value for the
	 * same direction is used instead. No SSS or field values are added, unlike toHex.
	 */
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

	/**
	 * Mux summary "index: value" with the value in decimal; index 520 and value 0x203 give "520:
	 * 515". For pins that isMUX accepts, the selected function's index and toMUXHex(pin) are used.
	 * The other branch asks hasMUX and uses the mux reference with toMUXHex(pin, ref). Only
	 * register indexes above 511 produce text; every other case gives "".
	 */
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

	/**
	 * Pad and chosen function of every pin setting from getAllPinSettings, in that order and with
	 * repeats; the function may be null.
	 */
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

	/**
	 * Package pin whose configurable pins include the setting's pad by name, searched in the board
	 * the setting belongs to; that board and its package must exist.
	 */
	public static Pin getPinForConfiguration(PinSetting ps) {
		Board board = PinCfgHelper.getBoard(ps);
		com.st.stellar.pinmap.pinmapDsl.Package pckg = board.getPackage();
		EList<Pin> pins = pckg.getPins();
		for (Pin pin : pins) {
			{
				final Iterable<ConfigurablePin> _filter = Iterables.<ConfigurablePin>filter(pin.getPinConfigurations(), ConfigurablePin.class);
				final Functions.Function1<ConfigurablePin, Boolean> _function = (ConfigurablePin it) ->
					refersToPad(ps, it);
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

	/**
	 * Dispatches on the runtime type, checking properties before pin settings; any other object
	 * throws IllegalArgumentException. The properties variant forwards to its container, so both
	 * paths end in _getIO_SSS(PinSetting).
	 */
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

	/**
	 * Same dispatch for the mux SSS; both paths end in _getMUX_SSS(PinSetting).
	 */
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

	/**
	 * Pads are matched by name, not by object identity.
	 */
	private static Boolean refersToPad(PinSetting ps, ConfigurablePin it) {
		return it.getRef().getName().equals(ps.getPad().getName());
	}

	private static Boolean isNamed(String lookup, Configuration it) {
		return it.getName() != null && it.getName().equals(lookup);
	}

	private static Configuration padOf(PinSetting ps) {
		return ps.getPad();
	}

	/**
	 * Registers whose names contain _Reserved_ are left out of getRegisters.
	 */
	private static Boolean isNotReserved(RegisterType it) {
		final boolean contains = it.getName().contains("_Reserved_");
		return !contains;
	}

	private static Boolean startsWithFieldName(FieldType bitField, String it) {
		return it.startsWith(bitField.getName());
	}

	private static FieldType fieldTypeOf(FieldInstance it) {
		return it.getAttr();
	}

	private static Boolean isNamed(String bfName, FieldType it) {
		return it.getName().equals(bfName);
	}

	private static Boolean hasDisplayName(String bfName, FieldInstance it) {
		return it.getAttr() != null && it.getAttr().getDisplayName() != null && it.getAttr().getDisplayName().equals(bfName);
	}

	/**
	 * Keeps every field except the one named exactly SSS, whose value the default-value methods
	 * take from the function's sss number instead.
	 */
	private static Boolean isNotSssField(FieldType it) {
		final boolean equalsSss = it.getName().equals("SSS");
		return !equalsSss;
	}

	private static Boolean isSssInstance(FieldInstance it) {
		return it.getAttr() != null && it.getAttr().getName() != null && it.getAttr().getName().equals("SSS");
	}

	private static Boolean refersTo(Configuration configuration, ConfigurablePin it) {
		return it.getRef().getName().equals(configuration.getName());
	}

	private static EList pinConfigurationsOf(Pin m) {
		return m.getPinConfigurations();
	}

	private static Function altOf(PinProperties p) {
		return p.getAlt();
	}

	private static Boolean hasAlt(PinProperties p) {
		final Function alt = p.getAlt();
		return alt != null;
	}

	private static PinProperties configOf(PinSetting p) {
		return p.getConfig();
	}

	private static EList pinsOf(com.st.stellar.pinmap.pinCfg.Module m) {
		return m.getPins();
	}

	private static Boolean belongsTo(Peripheral peripheral, Function it) {
		return it.getPeripheralRef() != null && it.getPeripheralRef().getName().equals(peripheral.getName());
	}

	private static Boolean isNamed(String nameStr, EnumeratedValueType it) {
		return it.getName().equals(nameStr);
	}

	/**
	 * Any access other than READ_ONLY counts as writable, including a field with no access set.
	 */
	private static Boolean isWritable(FieldType it) {
		AccessType _access = it.getAccess();
		return !Objects.equals(_access, AccessType.READ_ONLY);
	}

	/**
	 * Compares numerically through getLongValue, so "0x3" and "3" match the same enumerated value.
	 */
	private Boolean hasLongValue(long compval, EnumeratedValueType it) {
		final long longValue = this.getLongValue(it.getValue());
		return longValue == compval;
	}

	/**
	 * A null name on the candidate never matches, so getAllPinSettings keeps every unnamed
	 * setting.
	 */
	private static Boolean hasSameName(PinSetting pin, PinSetting it) {
		return it.getName() != null && it.getName().equals(pin.getName());
	}

	/**
	 * The pin must have a function chosen; pad functions are matched to it by name.
	 */
	private static Boolean refersToAlt(PinSetting ps, FunctionRef it) {
		return it.getName().getName().equals(ps.getConfig().getAlt().getName());
	}

	private static Boolean _lambda$getIOorSiulFunction$15(String functionName, FunctionRef it) {
		return it.getAlt() != null && it.getAlt().getSss() != 0 && it.getDirection() == Direction.INPUT_OUTPUT && it.getName().getName().equals(functionName);
	}

	private static Boolean _lambda$siulFunction$13(FunctionRef it) {
		return it.getAlt() != null && it.getAlt().getSss() == 0;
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

	private static Boolean isSssField(FieldType it) {
		return it.getName().equals("SSS");
	}
}
