/*
 * Replaces the default implementation, so every created PinConfiguration is a
 * PinConfigurationComponent.
 */
package com.st.stellar.pinmap;

import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.impl.PinCfgFactoryImpl;
import com.st.stellar.pinmap.pinCfg.impl.PinConfigurationImpl;

public class MyPinCfgFactoryImpl extends PinCfgFactoryImpl {
	
	@Override
	public PinConfiguration createPinConfiguration() {
		PinConfigurationImpl pinConfiguration = new PinConfigurationComponent();
		return pinConfiguration;
	}
}
