/*
 * Pin settings object carrying query methods named like those of PinmapAPI, but the class does not
 * implement that interface. The methods are package-private, so only code in this package can call
 * them. Each call returns a new empty list, or an empty string for getNumberPin, and ignores its
 * arguments.
 */
package com.st.stellar.pinmap;

import com.st.stellar.pinmap.pinCfg.impl.PinSettingsImpl;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;

import java.util.ArrayList;
import java.util.List;

public class PinSettingsComponent extends PinSettingsImpl{


		/**
		 * Returns a new empty list on every call, so a caller that adds to it changes nothing
		 * here.
		 */
		List<String> getPeripherals() {
			List<String> peripherals = new ArrayList<String>();
			return peripherals;
		}
		
		List<String> getFunctions(String model) {
			List<String> peripherals = new ArrayList<String>();
			return peripherals;
		}
		
		List<String> getFunction(String model, String function, String nump) {
			List<String> peripherals = new ArrayList<String>();
			return peripherals;
		}
		
		List<String> getPeripheral(String model, String Peripheral) {
			List<String> peripherals = new ArrayList<String>();
			return peripherals;
		}
		List<String> getFunctionforPeripherals(String model, String pheriperalId) {
			List<String> peripherals = new ArrayList<String>();
			return peripherals;
		}
		
		
		
		
		
		String getNumberPin(String model, String pinName, String pheriperalId) {
			return "";
		}
		List<String> getPintoFunction(String model, FunctionRef function) {
			List<String> peripherals = new ArrayList<String>();
			return peripherals;
		}
	
}
