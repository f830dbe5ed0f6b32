/*
 * Formats pin configuration documents with the Xtext formatter framework by placing spaces, line
 * breaks and indentation around keywords and features. The public format method dispatches each
 * object by runtime type to a matching _format overload, and each overload calls document.format
 * on its children. Control therefore walks from the configuration through modules, pin settings
 * and IO and MUX groups down to field instances. The root takes one of two layouts, depending on
 * whether it holds a board or pin settings.
 */
package com.st.stellar.pinmap.formatting2;

import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.IOFields;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.MUXFields;
import com.st.stellar.pinmap.pinCfg.Module;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.pinmapDsl.Package;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.formatting2.AbstractFormatter2;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.formatting2.IFormattableDocument;
import org.eclipse.xtext.formatting2.IHiddenRegionFormatting;
import org.eclipse.xtext.formatting2.ITextReplacer;
import org.eclipse.xtext.formatting2.IHiddenRegionFormatter;
import org.eclipse.xtext.formatting2.regionaccess.IComment;
import org.eclipse.xtext.formatting2.regionaccess.ISemanticRegion;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.XbaseGenerated;

/**
 * This class contains custom formatting description.
 */
@SuppressWarnings("all")
public class PinCfgFormatter extends AbstractFormatter2 {
  
  /**
   * With a board present, the board, its optional include and package, the header keywords and the
   * modules are laid out. Otherwise the pin settings branch does the same for the included board,
   * the header and the modules.
   */
  protected void _format(final PinConfiguration config, @Extension final IFormattableDocument document) {
    Board _board = config.getBoard();
    boolean _tripleNotEquals = (_board != null);
    if (_tripleNotEquals) {
      final Board board = config.getBoard();
      // Zero line breaks before the board make the document start with it and drop any leading
      // blank lines.
      document.prepend(config.getBoard(), it -> it.setNewLines(0));
      Include inc = board.getIncludes();
      // Include and package are optional, and each one that is present goes on its own line.
      if ((inc != null)) {
      	document.prepend(inc, it -> it.newLine());
      	document.append(inc, it -> it.newLine());
      }
      Package pkg = board.getPackage();
      if ((pkg != null)) {
      	document.prepend(pkg, it -> it.newLine());
      	document.append(pkg, it -> it.newLine());
      }
      document.prepend(this.textRegionExtensions.regionFor(config).keyword("HardwareBoard"), it_1 -> {
      	it_1.noSpace();
      });
      document.append(this.textRegionExtensions.regionFor(config).feature(PinCfgPackage.Literals.PIN_SETTINGS__NAME), it -> {
        it.newLine();
      });
      // prepend returns the same region, so the enclosing append acts on the keyword. The result
      // is no space before outputFolder and exactly one after it, so "outputFolder    x" becomes
      // "outputFolder x".
      document.append(document.prepend(this.textRegionExtensions.regionFor(config).keyword("outputFolder"), it_1 -> {
        it_1.noSpace();
      }), it_1 -> {
      	it_1.oneSpace();
      });
      document.append(
      	this.textRegionExtensions.regionFor(config).feature(PinCfgPackage.Literals.PIN_SETTINGS__OUTPUT_FOLDER), it_1 -> {
      	it_1.newLine();
      });
      document.prepend(this.textRegionExtensions.regionFor(config).keyword("package"), it_1 -> {
        it_1.newLine();
      });
      // One space goes before the package value and two line breaks after it, which leaves one
      // blank line before the first module.
      document.append(document.prepend(this.textRegionExtensions.regionFor(config).feature(PinCfgPackage.Literals.BOARD__PACKAGE), it_1 -> {
      	it_1.oneSpace();
      }), it_1 -> {
      	it_1.setNewLines(2);
      });
      // Each module goes back through the dispatcher, which routes it to the Module overload.
      EList<Module> _modules = board.getModules();
      for (final Module mod : _modules) {
      	document.format(mod);
      }
    } else {
      // Precondition: a configuration without a board holds pin settings, and they are
      // dereferenced directly.
      final PinSettings pinSettings = config.getPinSetting();
      document.prepend(pinSettings, it -> it.setNewLines(0));
      IncludeBoard _includedBoard = pinSettings.getIncludedBoard();
      document.prepend(_includedBoard, it -> it.newLine());
      // Two line breaks leave one blank line after the included board.
      document.append(_includedBoard, it -> it.setNewLines(2));
      document.prepend(this.textRegionExtensions.regionFor(config).keyword("PinSettings"), it -> it.noSpace());
      document.append(this.textRegionExtensions.regionFor(config).feature(PinCfgPackage.Literals.PIN_SETTINGS__NAME), it_1 -> {
      	it_1.newLine();
      });
      document.append(document.prepend(this.textRegionExtensions.regionFor(config).keyword("outputFolder"), it_1 -> {
        it_1.noSpace();
      }), it_1 -> {
      	it_1.oneSpace();
      });
      document.append(
      	this.textRegionExtensions.regionFor(config).feature(PinCfgPackage.Literals.PIN_SETTINGS__OUTPUT_FOLDER), it_1 -> {
      	it_1.newLine();
      });
      EList<Module> _modules_1 = pinSettings.getModules();
      for (final Module mod_1 : _modules_1) {
      	document.format(mod_1);
      }
    }
  }
  
  /**
   * Applies the same header rules as the pin settings branch of the root overload, and also
   * handles the package keyword and value. That branch never calls document.format on the pin
   * settings, so this overload runs when the dispatcher is handed a PinSettings object directly.
   */
  protected void _format(final PinSettings pinSettings, @Extension final IFormattableDocument document) {
    document.prepend(this.textRegionExtensions.regionFor(pinSettings).keyword("PinSettings"), it -> it.noSpace());
    document.append(this.textRegionExtensions.regionFor(pinSettings).feature(PinCfgPackage.Literals.PIN_SETTINGS__NAME), it_1 -> {
    	it_1.newLine();
    });
    document.append(document.prepend(this.textRegionExtensions.regionFor(pinSettings).keyword("outputFolder"), it_1 -> {
      it_1.noSpace();
    }), it_1 -> {
    	it_1.oneSpace();
    });
    document.append(
    	this.textRegionExtensions.regionFor(pinSettings).feature(PinCfgPackage.Literals.PIN_SETTINGS__OUTPUT_FOLDER), it_1 -> {
    	it_1.newLine();
    });
    document.prepend(this.textRegionExtensions.regionFor(pinSettings).keyword("package"), it -> {
      it.newLine();
    });
    document.append(document.prepend(this.textRegionExtensions.regionFor(pinSettings).feature(PinCfgPackage.Literals.BOARD__PACKAGE), it_1 -> {
    	it_1.oneSpace();
    }), it_1 -> {
    	it_1.setNewLines(2);
    });
    EList<Module> _modules = pinSettings.getModules();
    for (final Module mod : _modules) {
    	document.format(mod);
    }
  }
  
  /**
   * Puts a blank line before each module and one space before both braces. It indents everything
   * between the braces and starts each pin on a new line.
   */
  protected void _format(final Module module, @Extension final IFormattableDocument document) {
    document.prepend(module, it -> it.setNewLines(2));
    ISemanticRegion begin = this.textRegionExtensions.regionFor(module).keyword("{");
    ISemanticRegion end = this.textRegionExtensions.regionFor(module).keyword("}");
    // Both prepend calls return the brace regions themselves, and interior uses them as its
    // bounds. That interior request is what indents the pins and their fields by one level.
    ISemanticRegion _prepend = document.prepend(begin, it -> it.oneSpace());
    ISemanticRegion _prepend_1 = document.prepend(end, it -> it.oneSpace());
    document.interior(_prepend, _prepend_1, it -> it.indent());
    EList<PinSetting> _pins = module.getPins();
    for (final PinSetting pinConfiguration : _pins) {
    	// Each pin starts on a new line before its own overload formats its contents.
    	document.prepend(pinConfiguration, it -> it.newLine());
    	document.format(pinConfiguration);
    }
    // Requests a line break before the closing brace, on the same hidden region that already holds
    // the one-space request.
    document.prepend(end, it -> it.newLine());
  }
  
  /**
   * The latchedState keyword and the closing semicolon each start a new line. The IO and MUX parts
   * are formatted in between through the dispatcher, where a missing part arrives as null and
   * takes the Void branch.
   */
  protected void _format(final PinSetting element, @Extension final IFormattableDocument doc) {
    doc.prepend(this.textRegionExtensions.regionFor(element).keyword("latchedState"), it -> it.newLine());
    doc.format(element.getIoFields());
    doc.format(element.getMuxFields());
    doc.prepend(this.textRegionExtensions.regionFor(element).keyword(";"), it -> it.newLine());
  }
  
  /**
   * The IO keyword starts a new line, and each field instance in the group is formatted in turn;
   * the MUX overload below does the same.
   */
  protected void _format(final IOFields element, @Extension final IFormattableDocument doc) {
    doc.prepend(this.textRegionExtensions.regionFor(element).keyword("IO"), it -> it.newLine());
    if ((element != null)) {
      EList<FieldInstance> _reg = element.getReg();
      for (final FieldInstance regInst : _reg) {
      	doc.format(regInst);
      }
    }
  }
  
  protected void _format(final MUXFields element, @Extension final IFormattableDocument doc) {
    doc.prepend(this.textRegionExtensions.regionFor(element).keyword("MUX"), it -> it.newLine());
    if ((element != null)) {
      EList<FieldInstance> _reg = element.getReg();
      for (final FieldInstance regInst : _reg) {
      	doc.format(regInst);
      }
    }
  }
  
  /**
   * Applies indent to the hidden regions on both sides of the field and starts its attribute on a
   * new line. It puts one space before the value and none after it, so the next token sits
   * directly against the value.
   */
  protected void _format(final FieldInstance regInst, @Extension final IFormattableDocument doc) {
    doc.surround(regInst, it -> it.indent());
    doc.prepend(this.textRegionExtensions.regionFor(regInst).feature(PinCfgPackage.Literals.FIELD_INSTANCE__ATTR), it -> it.newLine());
    doc.append(doc.prepend(this.textRegionExtensions.regionFor(regInst).feature(PinCfgPackage.Literals.FIELD_INSTANCE__VALUE), it -> it.oneSpace()), it -> it.noSpace());
  }
  
  /**
   * Picks the _format overload by runtime type and tests the model types before EObject, because
   * the generic EObject branch would otherwise take every model object. A resource goes to the
   * inherited resource overload.
   */
  @XbaseGenerated
  public void format(final Object pinConfiguration, final IFormattableDocument document) {
    if (pinConfiguration instanceof XtextResource) {
      _format((XtextResource)pinConfiguration, document);
      return;
    } else if (pinConfiguration instanceof FieldInstance) {
      _format((FieldInstance)pinConfiguration, document);
      return;
    } else if (pinConfiguration instanceof IOFields) {
      _format((IOFields)pinConfiguration, document);
      return;
    } else if (pinConfiguration instanceof MUXFields) {
      _format((MUXFields)pinConfiguration, document);
      return;
    } else if (pinConfiguration instanceof Module) {
      _format((Module)pinConfiguration, document);
      return;
    } else if (pinConfiguration instanceof PinConfiguration) {
      _format((PinConfiguration)pinConfiguration, document);
      return;
    } else if (pinConfiguration instanceof PinSetting) {
      _format((PinSetting)pinConfiguration, document);
      return;
    } else if (pinConfiguration instanceof PinSettings) {
      _format((PinSettings)pinConfiguration, document);
      return;
    } else if (pinConfiguration instanceof EObject) {
      _format((EObject)pinConfiguration, document);
      return;
    } else if (pinConfiguration == null) {
      // A null object, such as an absent child passed to document.format, goes to the Void
      // overload, and any other non-null object goes to the inherited overload taking Object.
      _format((Void)null, document);
      return;
    } else if (pinConfiguration != null) {
      _format(pinConfiguration, document);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pinConfiguration, document).toString());
    }
  }

  /**
   * Chooses a comment replacer by the name of the terminal rule that produced the comment.
   * ML_COMMENT gets the multi-line replacer with '*', SL_COMMENT gets the single-line replacer
   * with "//", and any other rule or non-rule grammar element gets the base replacer.
   */
  @Override
  public ITextReplacer createCommentReplacer(final IComment comment) {
    final EObject grammarElement = comment.getGrammarElement();
    if (grammarElement instanceof AbstractRule) {
      final String ruleName = ((AbstractRule) grammarElement).getName();
      if (ruleName.equals("ML_COMMENT")) {
        return new MyMLCommentReplacer(comment, '*');
      }
      if (ruleName.equals("SL_COMMENT")) {
        return new MySLCommentReplacer(comment, "//");
      }
    }
    return super.createCommentReplacer(comment);
  }

  /**
   * Every hidden region this formatter creates uses the custom formatting type.
   */
  @Override
  public IHiddenRegionFormatting createHiddenRegionFormatting() {
    return new MyHiddenRegionFormatting(this);
  }
}
