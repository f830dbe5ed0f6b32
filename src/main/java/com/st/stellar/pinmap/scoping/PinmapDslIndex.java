package com.st.stellar.pinmap.scoping;

/**
 * Injected into PinCfgScopeProvider; no member is used yet.
 */
public class PinmapDslIndex {
}
