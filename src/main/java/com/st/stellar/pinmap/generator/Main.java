/*
 * Command-line entry point that validates each .pincfg path given as an argument and runs the
 * language's generator on each file that has no errors. Every file is loaded through the
 * language's resource service provider and checked with all validation modes. All of its issues
 * are printed to standard error, and generation is skipped if any issue is an error. Otherwise
 * each output configuration is pointed at a folder relative to the input file before generating.
 * The process exits with status 1 after all files are handled if any file failed.
 */
package com.st.stellar.pinmap.generator;

import com.st.stellar.pinmap.PinCfgStandaloneSetup;

import java.io.File;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.GeneratorDelegate;
import org.eclipse.xtext.generator.IOutputConfigurationProvider;
import org.eclipse.xtext.generator.JavaIoFileSystemAccess;
import org.eclipse.xtext.generator.OutputConfiguration;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.Issue;

/**
 * Command-line start: validates each .pincfg given and, when it has no error, generates its header.
 */
public class Main {
  public static void main(final String[] args) {
    // Registration must come first, or the registry lookup below finds no provider for the file
    // extension.
    PinCfgStandaloneSetup.doSetup();
    boolean failed = false;
    for (final String arg : args) {
      // Making the path absolute gives a non-null parent folder even for a bare name, so
      // "board.pincfg" resolves its outputs under the working directory.
      final File file = new File(arg).getAbsoluteFile();
      final URI uri = URI.createFileURI(file.getPath());
      final IResourceServiceProvider rsp = IResourceServiceProvider.Registry.INSTANCE.getResourceServiceProvider(uri);
      final Resource resource = rsp.get(XtextResourceSet.class).getResource(uri, true);
      final List<Issue> issues = rsp.getResourceValidator().validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
      boolean hasError = false;
      for (final Issue issue : issues) {
        System.err.println(issue.getSeverity() + ": " + arg + ":" + issue.getLineNumber() + ": " + issue.getMessage());
        // Warnings and infos are printed but do not stop generation; only ERROR severity does.
        hasError |= issue.getSeverity() == Severity.ERROR;
      }
      if (hasError) {
        failed = true;
        // A failing file does not stop the loop, so the remaining arguments are still validated.
        continue;
      }
      final JavaIoFileSystemAccess fsa = rsp.get(JavaIoFileSystemAccess.class);
      for (final OutputConfiguration out : rsp.get(IOutputConfigurationProvider.class).getOutputConfigurations()) {
        // For example, output folder "src-gen" with input /p/a.pincfg gives /p/src-gen.
        final File outputDirectory = new File(file.getParentFile(), out.getOutputDirectory());
        if (out.isCreateOutputDirectory()) {
          outputDirectory.mkdirs();
        }
        fsa.setOutputPath(out.getName(), outputDirectory.getPath());
      }
      fsa.setCallBack(new JavaIoFileSystemAccess.IFileCallback() {
        public void fileAdded(final File written) {
          System.out.println("Generated " + written.toPath().normalize());
        }

        public void fileDeleted(final File deleted) {
        }
      });
      final GeneratorContext context = new GeneratorContext();
      context.setCancelIndicator(CancelIndicator.NullImpl);
      rsp.get(GeneratorDelegate.class).generate(resource, fsa, context);
    }
    // Without an error the method simply returns, so the status is 0.
    if (failed) {
      System.exit(1);
    }
  }
}
