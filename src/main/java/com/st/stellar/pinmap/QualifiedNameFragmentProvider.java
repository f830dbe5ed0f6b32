/*
 * Turns a model object into a URI fragment that is its fully qualified name, and turns such a
 * fragment back into the object by scanning the resource. Both directions use the same injected
 * name provider and converter, which is what lets a fragment produced here be resolved by the same
 * name. Objects without a qualified name, and fragments that match nothing, are handed to the
 * Xtext fallback.
 */
package com.st.stellar.pinmap;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.naming.IQualifiedNameConverter;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.resource.IFragmentProvider;

/**
 * URI fragments by qualified name, and back.
 */
public class QualifiedNameFragmentProvider implements IFragmentProvider {
  @Inject
  private IQualifiedNameProvider qualifiedNameProvider;

  @Inject
  private IQualifiedNameConverter qualifiedNameConverter;

  @Override
  public String getFragment(final EObject obj, final IFragmentProvider.Fallback fallback) {
    final QualifiedName qn = qualifiedNameProvider.getFullyQualifiedName(obj);
    // An object the provider gives no name to gets the fallback's default fragment instead.
    return qn != null ? qualifiedNameConverter.toString(qn) : fallback.getFragment(obj);
  }

  @Override
  public EObject getEObject(final Resource resource, final String fragment, final IFragmentProvider.Fallback fallback) {
    if (!resource.getContents().isEmpty()) {
      final QualifiedName qn = qualifiedNameConverter.toQualifiedName(fragment);
      // This is a linear walk over every object in tree order, and the first object whose name
      // matches wins.
      for (EObject obj : (Iterable<EObject>) () -> resource.getAllContents()) {
        // Unnamed objects yield null here, and equals on null is false, so they are never matched.
        if (qn.equals(qualifiedNameProvider.getFullyQualifiedName(obj))) {
          return obj;
        }
      }
    }
    // Reached for an empty resource or when no object has the name.
    return fallback.getEObject(fragment);
  }
}
