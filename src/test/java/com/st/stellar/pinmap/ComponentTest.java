package com.st.stellar.pinmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

/**
 * Loads the example's .pincfg and .board and checks that their roots are the Stellar component that
 * MyPinCfgFactoryImpl creates, with its name, required feature and place in the application model.
 */
public class ComponentTest {
  @Test
  public void rootIsStellarComponent() throws Exception {
    // Null keeps the example's own Demo.pincfg; Eval.board sits beside it in the same fresh
    // folder.
    File pincfg = ExampleFiles.copy(null);
    EObject root = ExampleFiles.load(pincfg).getContents().get(0);
    assertTrue(root.getClass().getName(), root instanceof PinConfigurationComponent);
    PinConfigurationComponent component = (PinConfigurationComponent) root;
    assertEquals("PinCfgConfiguration", component.getName());
    assertTrue(component.isInApplicationModel());
    assertTrue(component.getRequiredFeatures().toString(),
        component.getRequiredFeatures().contains("com.st.stellar.pinmap.pincfg"));

    // The board's root is the same component type but, unlike the .pincfg, it is not in the
    // application model.
    EObject board = ExampleFiles.load(new File(pincfg.getParentFile(), "Eval.board")).getContents().get(0);
    assertFalse(((PinConfigurationComponent) board).isInApplicationModel());
  }
}
