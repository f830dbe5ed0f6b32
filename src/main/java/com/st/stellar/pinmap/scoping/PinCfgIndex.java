package com.st.stellar.pinmap.scoping;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsProvider;

/**
 * The utility class simplifies usage of Index.
 */
public class PinCfgIndex {
  @Inject
  private ResourceDescriptionsProvider rdp;

  /**
   * @return all of the resource's exported IEObjectDescriptions
   */
  public Iterable<IEObjectDescription> getExportedEObjectDescriptions(EObject o, ResourceDescriptionsProvider rdp) {
    return getResourceDescription(o, rdp).getExportedObjects();
  }

  /**
   * @return the IResourceDescription of the right scope
   */
  public IResourceDescription getResourceDescription(EObject o, ResourceDescriptionsProvider provider) {
    IResourceDescription result = null;
    IResourceDescriptions index = provider.getResourceDescriptions(o.eResource());
    result = index.getResourceDescription(o.eResource().getURI());
    return result;
  }

  /**
   * @return the IResourceDescription of the right scope
   */
  public IResourceDescription getResourceDescription(EObject o) {
    IResourceDescription result = null;
    IResourceDescriptions index = rdp.getResourceDescriptions(o.eResource());
    result = index.getResourceDescription(o.eResource().getURI());
    return result;
  }

  /**
   * @return all of the resource's exported IEObjectDescriptions
   */
  public Iterable<IEObjectDescription> getExportedEObjectDescriptions(EObject o) {
    return getResourceDescription(o).getExportedObjects();
  }
}
