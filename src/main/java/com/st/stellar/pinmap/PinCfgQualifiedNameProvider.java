/*
 * Derives the qualified names under which PinCfg elements and SPIRIT model elements are found for
 * linking. The inherited dispatcher picks the qualifiedName overload that matches each object's
 * runtime type. Most overloads wrap one name as a single-segment QualifiedName, while field
 * instances and pin configurations choose between sources.
 */
package com.st.stellar.pinmap;

import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;

import java.util.List;

import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.spiritconsorsium.xml.spiritmodel.Spirit.ComponentType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.DocumentRoot;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

public class PinCfgQualifiedNameProvider extends DefaultDeclarativeQualifiedNameProvider {

  /**
   * Splits a string into segments with the converter, the same route the value fallback for field
   * instances takes.
   */
  public QualifiedName qualifiedName(String ele) {
    return getConverter().toQualifiedName(ele);
  }
  
  public QualifiedName qualifiedName(FieldInstance r) {
    QualifiedName result = null;
    // Prefer the attribute text as written in the source when a node exists
    List<INode> nodes = NodeModelUtils.findNodesForFeature(r, 
        PinCfgPackage.Literals.FIELD_INSTANCE__ATTR);
    // When the attribute was parsed from text, the name is that text trimmed, e.g. " GPIO_A "
    // gives GPIO_A, kept as one segment.
    if (!nodes.isEmpty()) {
      INode node = nodes.get(0);
      if (r.getAttr() == null) {
        return null;
      } else {
        return QualifiedName.create(node.getText().trim());
      }
    } else {
      // Without a node, a field with no attribute uses its value string through the converter,
      // where the default a.b gives two segments. Otherwise it uses the attribute's name.
      if (r.getAttr() == null)
        return getConverter().toQualifiedName(r.getValue());
      else {
        result = QualifiedName.create(r.getAttr().getName());
        return result;
      }
    }
  }
  
  public QualifiedName qualifiedName(DocumentRoot root) {
    QualifiedName result = null;
    result = QualifiedName.create(root.getComponent().getName());
    return result;
  }
  
  public QualifiedName qualifiedName(ComponentType comp) {
    QualifiedName result = null;
    result = QualifiedName.create(comp.getName());
    return result;
  }
  
  public QualifiedName qualifiedName(RegisterType reg) {
    QualifiedName result = null;
    result = QualifiedName.create(reg.getName());
    return result;
  }
  
  public QualifiedName qualifiedName(FieldType field) {
    QualifiedName result = null;
    // Field types are named by their display name.
    result = QualifiedName.create(field.getDisplayName());
    return result;
  }
  
  public QualifiedName qualifiedName(Board root) {
    QualifiedName result = null;
    result = QualifiedName.create(root.getName());
    return result;
  }
  
  public QualifiedName qualifiedName(PinConfiguration root) {
    QualifiedName result = null;
    // The board name is used when a board is set; otherwise the pin setting's name is used.
    if (root.getBoard() != null) {
      QualifiedName value = null;
      value = QualifiedName.create(root.getBoard().getName());
      result = value;
    } else {
      QualifiedName value = null;
      value = QualifiedName.create(root.getPinSetting().getName());
      result = value;
    }
    return result;
  }
}
