package com.st.stellar.pinmap;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;

/**
 * Test helper: the example files in a fresh folder, loaded through the services of the PinCfg language
 * as PinCfgStandaloneSetup joins them.
 */
public final class ExampleFiles {
  static {
    // Runs once, on first use of this class, so the .pincfg extension is registered before get or
    // load.
    PinCfgStandaloneSetup.doSetup();
  }

  private ExampleFiles() {
  }

  /** A service of the PinCfg language. */
  public static <T> T get(final Class<T> type) {
    // The URI only selects the language by its extension; no file is read.
    return IResourceServiceProvider.Registry.INSTANCE.getResourceServiceProvider(URI.createURI("x.pincfg")).get(type);
  }

  /** Copies example/ into a new folder; the given .pincfg text, when not null, replaces Demo.pincfg. */
  public static File copy(final String pincfgText) throws IOException {
    final Path dir = Files.createTempDirectory("pinmap");
    try (var files = Files.list(Path.of("example"))) {
      for (final Path f : (Iterable<Path>) files::iterator) {
        if (Files.isRegularFile(f)) {
          Files.copy(f, dir.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    if (pincfgText != null) {
      Files.writeString(dir.resolve("Demo.pincfg"), pincfgText);
    }
    // With null text, example/ must already hold a Demo.pincfg.
    return dir.resolve("Demo.pincfg").toFile();
  }

  /** Loads a file into a new resource set of the language. */
  public static XtextResource load(final File file) {
    // References, such as the one to the board, later resolve by loading their files into this
    // same set.
    return (XtextResource) get(XtextResourceSet.class).getResource(URI.createFileURI(file.getAbsolutePath()), true);
  }

  /** The example's Demo.pincfg, or the given text in its place, loaded from a fresh copy of example/. */
  public static XtextResource load(final String pincfgText) throws IOException {
    return load(copy(pincfgText));
  }
}
