package com.st.stellar.component;

import org.eclipse.emf.common.util.EList;

/**
 * Stand-in for the Stellar host's component model interface (not available outside the Stellar tool):
 * the methods that the plug-in's PinConfigurationComponent implements.
 */
public interface Component {
  EList<String> getRequiredFeatures();

  EList<String> getExportedFeatures();

  EList<Component> getDependencies();

  boolean isAdvanced();

  void setAdvanced(boolean value);

  String getWizard();

  void setWizard(String value);

  String getName();

  void setName(String value);

  boolean isInApplicationModel();
}
