/*
 * Base scope provider type that delegates scoping to Xtext's DelegatingScopeProvider.
 */
package com.st.stellar.pinmap.scoping;

import org.eclipse.xtext.scoping.impl.DelegatingScopeProvider;

public abstract class AbstractPinCfgScopeProvider extends DelegatingScopeProvider {
}
