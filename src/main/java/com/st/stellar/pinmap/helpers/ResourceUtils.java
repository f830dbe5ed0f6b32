package com.st.stellar.pinmap.helpers;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class ResourceUtils {

  /**
   * Loads the resource that an include names, relative to the including resource.
   */
  public static Resource openImport(final Resource context, final String importURI) {
    return PinCfgHelper.getResource(context, importURI);
  }

  public static EObject resourceToEObject(final Resource resource) {
    if (resource == null || resource.getContents().isEmpty()) {
      return null;
    }
    return resource.getContents().get(0);
  }
}
