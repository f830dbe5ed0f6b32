/*
 * Base validator for the PinCfg language that also pulls in PinCfgValidator's checks and limits
 * validation to PinCfg model objects.
 */
package com.st.stellar.pinmap.validation;

import com.st.stellar.pinmap.pinCfg.PinCfgPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.validation.AbstractDeclarativeValidator;
import org.eclipse.xtext.validation.ComposedChecks;

/**
 * ComposedChecks makes the checks declared in PinCfgValidator run along with this validator's own.
 */
@ComposedChecks(validators = {
		PinCfgValidator.class
})
@SuppressWarnings("restriction")
public abstract class AbstractPinCfgValidator extends AbstractDeclarativeValidator {
	@Override
	protected List<EPackage> getEPackages() {
	    // A new single-entry list is built on each call, so callers get a fresh list every time.
	    List<EPackage> result = new ArrayList<EPackage>();
	    result.add(PinCfgPackage.eINSTANCE);
		return result;
	}
}
