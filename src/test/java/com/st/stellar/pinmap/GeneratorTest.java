package com.st.stellar.pinmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.GeneratorDelegate;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;
import org.junit.Test;

/**
 * Runs the generator on example/Demo.pincfg as the command-line start does and checks the header's register lines
 * against values worked out from example/SR6P7.pinmap and example/SIUL2.spirit.
 */
public class GeneratorTest {
  /** The header generated for example/Demo.pincfg, or for the given text in its place. */
  private static String header(final String pincfgText) throws Exception {
    final XtextResource resource = ExampleFiles.load(pincfgText);
    // The in-memory access keeps the output as text, so nothing is written to disk.
    final InMemoryFileSystemAccess fsa = ExampleFiles.get(InMemoryFileSystemAccess.class);
    final GeneratorContext context = new GeneratorContext();
    // NullImpl never cancels, so the generator runs to the end.
    context.setCancelIndicator(CancelIndicator.NullImpl);
    ExampleFiles.get(GeneratorDelegate.class).generate(resource, fsa, context);
    // outputFolder "out", relative to the .pincfg's folder
    return String.valueOf(fsa.readTextFile("../out/Demo.h"));
  }

  @Test
  public void exampleHeader() throws Exception {
    final String header = header(null);
    // LIN_TX: LIN0_TX on PA0 is MSCR_IO[0] sss 1 output 0x00200000; with OERC (bits 28-29) = 0x2:
    // 0x00200000 | 0x1 | 0x2 << 28 = 0x20200001; an output has no input mux
    assertTrue(header, header.contains("#define LIN_TX_MSCR_IO_INDEX 0U\n#define LIN_TX_MSCR_IO_VALUE 0x20200001U\n"));
    assertFalse(header, header.contains("LIN_TX_MSCR_MUX"));
    // LIN_RX: LIN0_RX on PA1 is MSCR_MUX[512] sss 2 without own values (reset 0), so its MSCR_IO value is the input
    // value of PA1's first function SIUL2_GPIO, 0x00080000 (IBE), with SIUL2_GPIO's SSS 0; MSCR_MUX: 0 | SSS 2.
    // The MSCR_IO index of an input mux pin is its pad's: PA1's SIUL2_GPIO is MSCR_IO[1].
    assertTrue(header, header.contains("#define LIN_RX_MSCR_IO_INDEX 1U\n#define LIN_RX_MSCR_IO_VALUE 0x00080000U\n"
        + "#define LIN_RX_MSCR_MUX_INDEX 512U\n#define LIN_RX_MSCR_MUX_VALUE 2U\n"));
  }

  @Test
  public void enumeratedNameGivesTheHeaderOfItsValue() throws Exception {
    // ODC (bits 16-18) enumerates push_pull = 0x2: by name or by value, LIN_TX is 0x20200001 | 0x2 << 16
    final String demo = Files.readString(Path.of("example/Demo.pincfg"));
    // If the example lacks "OERC = 0x2;" exactly, the replace changes nothing and both headers
    // agree anyway; the contains check below catches that.
    final String byName = header(demo.replace("OERC = 0x2;", "OERC = 0x2, ODC = \"push_pull\";"));
    assertEquals(header(demo.replace("OERC = 0x2;", "OERC = 0x2, ODC = 0x2;")), byName);
    // The C comment before the defines gives fields by enumerated name, and SSS by value because
    // it has none. 0x20200001 | 0x00020000 = 0x20220001.
    assertTrue(byName, byName.contains(" * SSS(1),OERC_STRONG,ODC_PUSH_PULL */\n"
        + "#define LIN_TX_MSCR_IO_INDEX 0U\n#define LIN_TX_MSCR_IO_VALUE 0x20220001U\n"));
  }
}
