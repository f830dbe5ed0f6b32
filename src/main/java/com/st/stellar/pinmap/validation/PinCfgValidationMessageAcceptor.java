/*
 * Wraps a PinCfgValidator and forwards error, info and warning reports to its accept methods
 * unchanged. Each severity has two overloads: one marks a feature and list index, the other a
 * character position and length. A flag for external resources is stored alongside, but the
 * forwarding never reads it.
 */
package com.st.stellar.pinmap.validation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@SuppressWarnings("restriction")
public class PinCfgValidationMessageAcceptor {
	private PinCfgValidator validator;
	/**
	 * Defaults to false; only the two methods below read or change it.
	 */
	private boolean externalResource = false;
	
	/**
	 * The validator is stored without a null check, so a null validator makes every collect call
	 * throw a NullPointerException.
	 */
	public PinCfgValidationMessageAcceptor(PinCfgValidator validator) {
		this.validator = validator;
	}
	
	
	public boolean acceptsExternalResource() {
		return externalResource;
	}
	
	/**
	 * A setter sharing the getter's name, told apart only by its boolean argument.
	 */
	public void acceptsExternalResource(boolean st) {
		externalResource = st;
	}
	
	/**
	 * The index picks an element of a many-valued feature.
	 */
	public void collectError(String message, EObject source, EStructuralFeature feature,
			int index, String code, String... issueData) {
		validator.acceptError(message, source, feature, 
				index, code, issueData);
	}

	/**
	 * Marks the issue by character offset and length rather than by a feature.
	 */
	public void collectError(String message, EObject source, int position, int length,
			String code, String... issueData) {
		validator.acceptError(message, source, position, length, code, issueData);
	}

	public void collectInfo(String message, EObject source, EStructuralFeature feature,
			int index, String code, String... issueData) {
		validator.acceptInfo(message, source, feature, index, code, issueData);
	}

	public void collectInfo(String message, EObject source, int position, int length,
			String code, String... issueData) {
		validator.acceptInfo(message, source, position, length, code, issueData);
	}

	public void collectWarning(String message, EObject source, EStructuralFeature feature,
			int index, String code, String... issueData) {
		validator.acceptWarning(message, source, feature, index, code, issueData);
	}

	public void collectWarning(String message, EObject source, int position, int length,
			String code, String... issueData) {
		validator.acceptWarning(message, source, position, length, code, issueData);
	}

}
