/*
 * Registers one configurable issue code, for deprecated model parts, whose default severity is
 * warning.
 */
package com.st.stellar.pinmap.validation;

import org.eclipse.xtext.preferences.PreferenceKey;
import org.eclipse.xtext.util.IAcceptor;
import org.eclipse.xtext.validation.ConfigurableIssueCodesProvider;

public class PinCfgConfigurableIssueCodesProvider extends ConfigurableIssueCodesProvider {

	protected static final String ISSUE_CODE_PREFIX = "com.st.stellar.pinmap.";
	/**
	 * Gives the full code "com.st.stellar.pinmap.deprecatedModelPart", built from the shared
	 * prefix.
	 */
	public static final String DEPRECATED_MODEL_PART = ISSUE_CODE_PREFIX + "deprecatedModelPart";
	
	@Override
	protected void initialize(IAcceptor<PreferenceKey> acceptor) {
		// The superclass keys are registered first, then this code is added after them.
		super.initialize(acceptor);
		acceptor.accept(create(DEPRECATED_MODEL_PART, "warning"));
	}

}
