package com.st.stellar.pinmap.generator;

import org.eclipse.xtext.generator.OutputConfigurationProvider;

/**
 * The default output configuration: directory ./src-gen.
 */
public class PinCfgOutputConfigurationProvider extends OutputConfigurationProvider {
}
