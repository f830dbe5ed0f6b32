/*
 * Loads the example, resolves every proxy in the resource set and walks each resource it then
 * holds. The walk checks for errors and for references still left as proxies, and counts register
 * configs and field instances. Those counts prove that the walk reached the pin map side and not
 * only the .pincfg.
 */
package com.st.stellar.pinmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

/**
 * Loads example/Demo.pincfg and checks that it parses and that every cross reference resolves.
 */
public class ExampleLoadTest {
  @Test
  public void exampleLoadsAndLinks() throws Exception {
    // The cast selects the load(String) overload; null keeps the copied Demo.pincfg as it is.
    Resource resource = ExampleFiles.load((String) null);
    ResourceSet set = resource.getResourceSet();
    assertTrue(resource.getErrors().toString(), resource.getErrors().isEmpty());
    PinConfiguration cfg = (PinConfiguration) resource.getContents().get(0);
    assertEquals(2, cfg.getPinSetting().getModules().get(0).getPins().size());
    // Resolving pulls the board and every file it reaches into this same set, so the loop below
    // covers them too.
    EcoreUtil.resolveAll(set);
    int registerConfigs = 0;
    int fieldInstances = 0;
    for (Resource r : set.getResources()) {
      assertTrue(r.getURI() + ": " + r.getErrors(), r.getErrors().isEmpty());
      for (EObject o : (Iterable<EObject>) () -> r.getAllContents()) {
        for (EReference ref : o.eClass().getEAllReferences()) {
          // Containment children are visited by getAllContents itself; only plain references that
          // are set can hold an unresolved proxy.
          if (!ref.isContainment() && o.eIsSet(ref)) {
            assertFalse(o + "." + ref.getName(), ((EObject) o.eGet(ref)).eIsProxy());
          }
        }
        registerConfigs += o instanceof RegisterConfig ? 1 : 0;
        fieldInstances += o instanceof FieldInstance ? 1 : 0;
      }
    }
    assertTrue(registerConfigs > 0);
    assertTrue(fieldInstances > 0);
    // The .pincfg alone is one resource; at least four means resolution brought its referenced
    // files into the set.
    assertTrue(set.getResources().size() >= 4);
  }
}
