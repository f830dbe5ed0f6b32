/*
 * An EMF pin configuration object that also acts as a Component and a PinmapAPI. It keeps its own
 * name and deduplicated lists of required and exported features, with the pin configuration
 * feature required from construction. Most Component and PinmapAPI methods return constants or
 * fresh empty results, and their setters ignore the values given. isInApplicationModel is true
 * only when there is no board and a pin setting is present. That is the case in which the
 * description strategy exports the pin setting rather than a board.
 */
package com.st.stellar.pinmap;

import com.st.stellar.component.Component;
import com.st.stellar.pinmap.pinCfg.impl.PinConfigurationImpl;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class PinConfigurationComponent extends PinConfigurationImpl implements Component, PinmapAPI {
    private String name;
    /**
     * Both lists are returned directly by their getters, so a caller that changes a returned list
     * changes this component's state.
     */
    private final EList<String> requiredFeatures = new BasicEList<String>();
    private final EList<String> exportedFeatures = new BasicEList<String>();
    
    /**
     * Ignores a feature that is already listed, using a linear contains check.
     */
    public void addToExportedFeatures(String exportedFeature ){
    	if(!(this.getExportedFeatures().contains(exportedFeature))){
    		this.getExportedFeatures().add(exportedFeature);
    	}
    }
    public void addToRequiredFeatures( String requiredFeature){
    	if(!(this.getRequiredFeatures().contains(requiredFeature))){
    		this.getRequiredFeatures().add(requiredFeature);
    	}
    }
    /**
     * Starts with "com.st.stellar.pinmap.pincfg" as the one required feature and
     * "PinCfgConfiguration" as the name.
     */
    public PinConfigurationComponent() {
        super();
        addToRequiredFeatures("com.st.stellar.pinmap.pincfg");
        setName("PinCfgConfiguration");
        
    }

	public EList<String> getRequiredFeatures() {
		return requiredFeatures;
	}

	public EList<String> getExportedFeatures() {
		return exportedFeatures;
	}

	/**
	 * A new empty list is built on every call, so anything added to it is lost.
	 */
	public EList<Component> getDependencies() {
		EList<Component> dependencies =  new BasicEList<Component>();
		return dependencies;
	}

	public boolean isAdvanced() {
		return false;
	}

	/**
	 * Ignores the value; isAdvanced always returns false.
	 */
	public void setAdvanced(boolean value) {}

	public String getWizard() {
		return "";
	}

	public void setWizard(String value) {	}

	public String getName() {
		return this.name;
	}

	public void setName(String value) {		
		this.name = value;
	}

	public boolean isInApplicationModel() {
		// Board set gives false; no board and no pin setting gives false; no board with a pin
		// setting gives true.
		if (this.board != null ||  this.pinSetting== null) {
			return false;
		}
		else {
			return true;
		}
	}
	/**
	 * Each PinmapAPI query returns a new empty list, or an empty string for getNumberPin, whatever
	 * the arguments.
	 */
	@Override
	public List<String> getPeripherals() {
		List<String> peripherals = new ArrayList<String>();
		return peripherals;
	}
	
	@Override
	public List<String> getFunctions(String model) {
		List<String> peripherals = new ArrayList<String>();
		return peripherals;
	}
	
	@Override
	public List<String> getFunction(String model, String function, String nump) {
		List<String> peripherals = new ArrayList<String>();
		return peripherals;
	}
	
	@Override
	public List<String> getPeripheral(String model, String Peripheral) {
		List<String> peripherals = new ArrayList<String>();
		return peripherals;
	}

	@Override
	public List<String> getFunctionforPeripherals(String model, String pheriperalId) {
		List<String> peripherals = new ArrayList<String>();
		return peripherals;
	}
	
	
	@Override
	public String getNumberPin(String model, String pinName, String pheriperalId) {
		return "";
	}
	@Override
	public List<String> getPintoFunction(String model, FunctionRef function) {
		List<String> peripherals = new ArrayList<String>();
		return peripherals;
	}

    
}
