/*
 * Scopes RegisterConfig.ref to the registers found in the files that the enclosing model includes.
 * Registers are collected from each include's root at any depth, in include order. Every other
 * reference falls back to the inherited default scoping.
 */
package com.st.stellar.pinmap.scoping;

import com.st.stellar.pinmap.helpers.ResourceUtils;
import com.st.stellar.pinmap.pinmapDsl.Include;
import com.st.stellar.pinmap.pinmapDsl.PinmapDslPackage;
import com.st.stellar.pinmap.pinmapDsl.PinmapModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.Scopes;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

/**
 * RegisterConfig.ref: the registers of the .spirit files that the .pinmap includes, by register name.
 */
public class PinmapDslScopeProvider extends AbstractPinmapDslScopeProvider {
  @Override
  public IScope getScope(final EObject context, final EReference reference) {
    if (reference == PinmapDslPackage.Literals.REGISTER_CONFIG__REF) {
      // The enclosing PinmapModel is found by walking up from the context, so any element inside
      // the model works as a starting point.
      final PinmapModel model = EcoreUtil2.getContainerOfType(context, PinmapModel.class);
      final List<RegisterType> registers = new ArrayList<RegisterType>();
      for (final Include inc : model.getIncludes()) {
        // Each include is resolved relative to the model's own resource. A resource that is null
        // or has no contents yields null and is skipped.
        final EObject root = ResourceUtils.resourceToEObject(ResourceUtils.openImport(model.eResource(), inc.getImportURI()));
        if (root != null) {
          registers.addAll(EcoreUtil2.getAllContentsOfType(root, RegisterType.class));
        }
      }
      // Candidates are named by the default name function, so a reference is written as the
      // register's name.
      return Scopes.scopeFor(registers);
    }
    return super.getScope(context, reference);
  }
}
