/*
 * PinmapAPI implementation that ignores every argument and returns a new empty list from each list
 * query and an empty string from getNumberPin. Nothing is shared between calls, so a caller that
 * changes a returned list affects only its own copy.
 */
package com.st.stellar.pinmap;

import com.st.stellar.pinmap.pinmapDsl.FunctionRef;

import java.util.ArrayList;
import java.util.List;

public class PinmapAPIImpl implements PinmapAPI {

	/**
	 * A new list is created per call, so an empty result never reflects a previous caller's
	 * changes.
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
	
	
	/**
	 * Returns the empty string whatever the model, pin or peripheral given.
	 */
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
