/*
 * Configures the Guice bindings for the PinCfg language runtime on top of Xtext's default module.
 * configure first loads the language properties file and keeps the result in properties. It then
 * hands control to the superclass, which reflectively invokes the bind, provide and configure
 * methods declared here. Most methods just name the class that implements an Xtext service, such
 * as grammar access, lexer and parser, serializer, validator, scoping, naming, containers,
 * generator and formatter.
 */
package com.st.stellar.pinmap;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;
import com.st.stellar.pinmap.formatting2.PinCfgFormatter;
import com.st.stellar.pinmap.generator.PinCfgGenerator;
import com.st.stellar.pinmap.parser.antlr.PinCfgAntlrTokenFileProvider;
import com.st.stellar.pinmap.parser.antlr.PinCfgParser;
import com.st.stellar.pinmap.parser.antlr.internal.InternalPinCfgLexer;
import com.st.stellar.pinmap.scoping.PinCfgScopeProvider;
import com.st.stellar.pinmap.serializer.PinCfgSemanticSequencer;
import com.st.stellar.pinmap.serializer.PinCfgSyntacticSequencer;
import com.st.stellar.pinmap.services.PinCfgGrammarAccess;
import com.st.stellar.pinmap.validation.PinCfgConfigurableIssueCodesProvider;
import com.st.stellar.pinmap.validation.PinCfgValidator;

import java.util.Properties;

import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.IUnorderedGroupHelper;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.parser.antlr.UnorderedGroupHelper;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;

@SuppressWarnings("all")
public abstract class AbstractPinCfgRuntimeModule extends DefaultRuntimeModule {
	
	/**
	 * Holds the properties loaded from PinCfg.properties, or null when no file was bound.
	 * configureFileExtensions reads it, so it must be set before the superclass configuration
	 * runs.
	 */
	protected Properties properties = null;
	
	@Override
	public void configure(Binder binder) {
		// This must come before super.configure, because that call runs configureFileExtensions,
		// which checks properties to decide whether a default binding is still needed.
		this.properties = tryBindProperties(binder, "com/st/stellar/pinmap/PinCfg.properties");
		super.configure(binder);
	}
	
	public void configureLanguageName(Binder binder) {
		// Binds the fully qualified language name under the key languageName.
		binder.bind(String.class).annotatedWith(Names.named("languageName")).toInstance("com.st.stellar.pinmap.PinCfg");
	}
	
	public void configureFileExtensions(Binder binder) {
		// If the properties file defines file.extensions, the property binding already covers that
		// key, and Guice rejects a second binding for it. So the default pincfg,board is bound
		// only when the property is absent or no file was loaded.
		if (properties == null || properties.getProperty("file.extensions") == null)
			binder.bind(String.class)
					.annotatedWith(Names.named("file.extensions"))
					.toInstance("pincfg,board");
	}
	
	public ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}
	
	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return PinCfgGrammarAccess.class;
	}
	
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return PinCfgSemanticSequencer.class;
	}
	
	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return PinCfgSyntacticSequencer.class;
	}
	
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}
	
	public Class<? extends IParser> bindIParser() {
		return PinCfgParser.class;
	}
	
	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}
	
	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return PinCfgAntlrTokenFileProvider.class;
	}
	
	public Class<? extends Lexer> bindLexer() {
		return InternalPinCfgLexer.class;
	}
	
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}
	
	public Provider<? extends InternalPinCfgLexer> provideInternalPinCfgLexer() {
		// Supplies a new InternalPinCfgLexer instance each time one is requested.
		return LexerProvider.create(InternalPinCfgLexer.class);
	}
	
	public void configureRuntimeLexer(Binder binder) {
		// Registers the generated lexer under the named key that Xtext uses to find the lexer for
		// runtime parsing.
		binder.bind(Lexer.class)
			.annotatedWith(Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME"))
			.to(InternalPinCfgLexer.class);
	}
	
	public Class<? extends IUnorderedGroupHelper> bindIUnorderedGroupHelper() {
		return UnorderedGroupHelper.class;
	}
	
	/**
	 * Makes the validator an eager singleton, created when the injector is built rather than on
	 * first use.
	 */
	@org.eclipse.xtext.service.SingletonBinding(eager=true)
	public Class<? extends PinCfgValidator> bindPinCfgValidator() {
		return PinCfgValidator.class;
	}
	
	public Class<? extends org.eclipse.xtext.validation.ConfigurableIssueCodesProvider> bindConfigurableIssueCodesProvider() {
		return PinCfgConfigurableIssueCodesProvider.class;
	}
	
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return PinCfgScopeProvider.class;
	}
	
	public void configureIScopeProviderDelegate(Binder binder) {
		// Whatever asks for the declarative scope provider's delegate receives this provider,
		// which resolves names within the resource and through imported namespaces.
		binder.bind(IScopeProvider.class)
			.annotatedWith(Names.named("org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider.delegate"))
			.to(ImportedNamespaceAwareLocalScopeProvider.class);
	}
	
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}
	
	public void configureIgnoreCaseLinking(Binder binder) {
		// Links references case-sensitively, so pin and PIN name different targets.
		binder.bindConstant()
			.annotatedWith(IgnoreCaseLinking.class)
			.to(false);
	}
	
	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return DefaultDeclarativeQualifiedNameProvider.class;
	}
	
	public Class<? extends IContainer.Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}
	
	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
		return ResourceSetBasedAllContainersStateProvider.class;
	}
	
	public void configureIResourceDescriptions(Binder binder) {
		// Global names are resolved from the resources in the current resource set.
		binder.bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
	}
	
	public void configureIResourceDescriptionsPersisted(Binder binder) {
		// The builder's persisted-descriptions key also resolves to the resource-set-based
		// descriptions.
		binder.bind(IResourceDescriptions.class)
			.annotatedWith(Names.named("org.eclipse.xtext.builder.impl.PersistentDataAwareDirtyResource.PERSISTED_DESCRIPTIONS"))
			.to(ResourceSetBasedResourceDescriptions.class);
	}
	
	public Class<? extends IGenerator2> bindIGenerator2() {
		return PinCfgGenerator.class;
	}
	
	public Class<? extends org.eclipse.xtext.formatting2.IFormatter2> bindIFormatter2() {
		return PinCfgFormatter.class;
	}
	
	public void configureFormatterPreferences(Binder binder) {
		// Formatter preferences are read through the formatter preference provider, bound under
		// the FormatterPreferences annotation.
		binder.bind(org.eclipse.xtext.preferences.IPreferenceValuesProvider.class).annotatedWith(org.eclipse.xtext.formatting2.FormatterPreferences.class).to(org.eclipse.xtext.formatting2.FormatterPreferenceValuesProvider.class);
	}
	
}
