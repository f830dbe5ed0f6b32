package com.st.stellar.pinmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;
import org.junit.Test;

/**
 * Validates example/Demo.pincfg and variants of it that each break one rule of PinCfgValidator.
 */
public class ValidationTest {
  /** The messages of the errors found in the example's Demo.pincfg, or in the given text in its place. */
  private static List<String> errors(final String pincfg) throws Exception {
    return errors(ExampleFiles.load(pincfg));
  }

  private static List<String> errors(final Resource resource) {
    // Warnings and infos are dropped, so only error messages are compared.
    return ExampleFiles.get(IResourceValidator.class)
        .validate(resource, CheckMode.ALL, CancelIndicator.NullImpl).stream()
        .filter(issue -> issue.getSeverity() == Severity.ERROR).map(Issue::getMessage)
        .collect(Collectors.toList());
  }

  @Test
  public void exampleIsValidAndEachBrokenRuleIsReported() throws Exception {
    String demo = Files.readString(Path.of("example/Demo.pincfg"));
    // The unchanged example must have no errors, so each variant below reports only what its one
    // change breaks.
    assertEquals(List.of(), errors((String) null));
    assertEquals(List.of("Relative path not allowed."), errors(demo.replace("\"out\"", "\"../out\"")));
    // PA0 offers LIN0_TX as an output only
    assertEquals(List.of("Cannot set function 'LIN0_TX' in 'input'"),
        errors(demo.replace("out LIN0_TX", "in LIN0_TX")));
    // PA1 offers SIUL2_GPIO as inout only
    assertEquals(List.of("Cannot set function 'SIUL2_GPIO' in 'input'"),
        errors(demo + "SIUL2 {\n\tin SIUL2_GPIO -> PA1 as GPIO;\n}\n"));
    // The duplicate is reported once on each of the two pins.
    assertEquals(List.of("Duplicated pin identifier: LIN_TX", "Duplicated pin identifier: LIN_TX"),
        errors(demo.replace("as LIN_RX", "as LIN_TX")));
    // OERC enumerates 0x0 to 0x3
    assertEquals(List.of("Wrong value '0x7' for bit field 'OERC'"), errors(demo.replace("0x2", "0x7")));
    // Checked with contains, so other errors the missing board causes do not matter.
    List<String> missingBoard = errors(demo.replace("Eval.board", "Missing.board"));
    assertTrue(missingBoard.toString(), missingBoard.contains("Cannot import URI 'Missing.board'"));
    assertTrue(missingBoard.toString(), missingBoard.contains("Cannot load URI 'Missing.board'"));
    // a board whose pin map does not exist
    File board = new File(ExampleFiles.copy(null).getParentFile(), "Eval.board");
    Files.writeString(board.toPath(), Files.readString(board.toPath()).replace("SR6P7.pinmap", "Missing.pinmap"));
    List<String> missingPinmap = errors(ExampleFiles.load(board));
    assertTrue(missingPinmap.toString(), missingPinmap.contains("Cannot load URI 'Missing.pinmap'"));
  }
}
