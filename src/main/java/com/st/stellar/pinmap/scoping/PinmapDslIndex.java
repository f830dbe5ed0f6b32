package com.st.stellar.pinmap.scoping;

/**
 * The index utility, as injected into PinCfgScopeProvider.
 */
public class PinmapDslIndex extends PinCfgIndex {
}
