/*
 * Formats a .pincfg text and returns the result. It loads the text in a copy of the example,
 * builds a text region access over the parse tree, asks the formatter for replacements, and
 * applies them to the original string. The test compares that string with the exact expected
 * layout, tabs and blank lines included.
 */
package com.st.stellar.pinmap;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.xtext.formatting2.FormatterRequest;
import org.eclipse.xtext.formatting2.IFormatter2;
import org.eclipse.xtext.formatting2.regionaccess.ITextReplacement;
import org.eclipse.xtext.formatting2.regionaccess.TextRegionAccessBuilder;
import org.eclipse.xtext.resource.XtextResource;
import org.junit.Test;

/**
 * Formats .pincfg texts (linked against the example's board) with the PinCfg language's formatter.
 */
public class FormatterTest {
  /** The given .pincfg text, formatted. */
  private static String format(final String pincfg) throws Exception {
    // Loading inside a copy of example/ lets board "Eval.board" resolve, so the formatter works on
    // a linked model.
    XtextResource resource = ExampleFiles.load(pincfg);
    FormatterRequest request = ExampleFiles.get(FormatterRequest.class);
    // The region access comes from the node model, so every replacement offset points into the
    // text exactly as it was loaded.
    request.setTextRegionAccess(ExampleFiles.get(TextRegionAccessBuilder.class).forNodeModel(resource).create());
    List<ITextReplacement> replacements = new ArrayList<>(ExampleFiles.get(IFormatter2.class).format(request));
    // Replacements are applied from the highest offset down, so a change in length never shifts
    // text that is still to be replaced: one at offset 40 goes before one at offset 5.
    replacements.sort(Comparator.comparingInt(ITextReplacement::getOffset).reversed());
    StringBuilder text = new StringBuilder(pincfg);
    for (ITextReplacement replacement : replacements) {
      // Each replacement swaps the range from its offset to its end offset, which may be empty for
      // a pure insertion.
      text.replace(replacement.getOffset(), replacement.getEndOffset(), replacement.getReplacementText());
    }
    return text.toString();
  }

  @Test
  public void formatsPinCfg() throws Exception {
    // The whole file is written on one line here. The expected text has a blank line after board
    // and after outputFolder, one tab before each pin, two tabs before each register field, and
    // the closing ";" on its own line. The input has no final newline, and none is added after the
    // last "}".
    assertEquals("PinSettings Demo\n"
        + "board \"Eval.board\"\n"
        + "\n"
        + "outputFolder \"out\"\n"
        + "\n"
        + "LINFlexD_0 {\n"
        + "\tout LIN0_TX -> PA0 as LIN_TX\n"
        + "\tlatchedState High\n"
        + "\tIO\n"
        + "\t\tOERC = 0x2,\n"
        + "\t\tODC = 0x1\n"
        + "\t;\n"
        + "\tin LIN0_RX -> PA1 as LIN_RX\n"
        + "\tMUX\n"
        + "\t\tINV = 0x1\n"
        + "\t;\n"
        + "}\n"
        + "\n"
        + "SIUL2 {\n"
        + "}",
        format("PinSettings Demo board \"Eval.board\" outputFolder \"out\" LINFlexD_0 { out LIN0_TX -> PA0 as LIN_TX"
            + " latchedState High IO OERC =0x2 , ODC = 0x1; in LIN0_RX -> PA1 as LIN_RX MUX INV = 0x1; }\nSIUL2 { }"));
    // MyMLCommentReplacer: a blank line before and after, text as written; MySLCommentReplacer: no line break before
    assertEquals("PinSettings Demo\n"
        + "board \"Eval.board\"\n"
        + "\n"
        + "outputFolder \"out\"\n"
        + "\n"
        + "LINFlexD_0 {\n"
        + "\tout LIN0_TX -> PA0 as LIN_TX\n"
        + "\t;\n"
        + "\n"
        + "\t/* first\n"
        + "     second */\n"
        + "\n"
        + "\tin LIN0_RX -> PA1 as LIN_RX\n"
        + "\t; // last\n"
        + "}\n",
        format("PinSettings Demo board \"Eval.board\" outputFolder \"out\"\nLINFlexD_0 {\n"
            + "  out LIN0_TX -> PA0 as LIN_TX;\n  /* first\n     second */\n"
            + "  in LIN0_RX -> PA1 as LIN_RX;\n  // last\n}\n"));
  }
}
