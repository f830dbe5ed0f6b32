/*
 * Resolves cross-references in pin configuration models by building Xtext scopes from models
 * reached through include import URIs. getScope picks a branch by the context object and the
 * reference: a board's package, a module's name, a pin setting's pad, pin properties' alt, or a
 * field instance's attr. Any other pair goes to the inherited imported-namespace scoping. Each
 * branch climbs from the context to its container or to the root PinConfiguration, loads the
 * included resource through PinCfgHelper.getResource and takes its first root object. From that it
 * narrows the candidates to peripherals, pin configurations, functions or register fields. When a
 * link in that chain is missing, the result is NULLSCOPE or an empty SimpleScope, so the reference
 * stays unresolved. Names in imports are resolved by JoiningImportNormalizer.
 */
package com.st.stellar.pinmap.scoping;

import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.st.stellar.pinmap.helpers.PinCfgHelper;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.IOFields;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.MUXFields;
import com.st.stellar.pinmap.pinCfg.Module;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.pinmapDsl.ConfigurablePin;
import com.st.stellar.pinmap.pinmapDsl.Configuration;
import com.st.stellar.pinmap.pinmapDsl.Family;
import com.st.stellar.pinmap.pinmapDsl.Function;
import com.st.stellar.pinmap.pinmapDsl.FunctionRef;
import com.st.stellar.pinmap.pinmapDsl.Package;
import com.st.stellar.pinmap.pinmapDsl.Pin;
import com.st.stellar.pinmap.pinmapDsl.PinConfig;
import com.st.stellar.pinmap.pinmapDsl.PinmapModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.mwe2.runtime.workflow.IWorkflow;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.resource.EObjectDescription;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.Scopes;
import org.eclipse.xtext.scoping.impl.ImportNormalizer;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.scoping.impl.SimpleScope;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.XbaseGenerated;
import org.spiritconsorsium.xml.spiritmodel.Spirit.DocumentRoot;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

/**
 * Subclasses Xtext's imported-namespace-aware local scope provider, so references not handled in
 * getScope still resolve through local names and imports, with the normalizers produced here.
 */
public class PinCfgScopeProvider extends ImportedNamespaceAwareLocalScopeProvider {

    @Inject
    @Extension
    private PinmapDslIndex pinmapDslIndex;

    /**
     * Instance helper used for package, function-name, register and SIUL function lookups. Its
     * static methods getBoard and getResource are called through the class.
     */
    @Inject
    @Extension
    private PinCfgHelper pinCfgHelper;

    /**
     * Receives the messages of exceptions that the attr scoping methods catch, so a broken model
     * yields a partial scope instead of an error.
     */
    private static final Logger log = Logger.getLogger(PinCfgScopeProvider.class);

    @Inject
    private Provider<ResourceSet> rsp;

    /**
     * The Xtext index of all known resources. getScopeForBoard reads it to list exported Board
     * objects from every indexed resource.
     */
    @Inject
    private IResourceDescriptions resourceDescriptions;

    @Override
    public List<ImportNormalizer> getImplicitImports(boolean ignoreCase) {
        ArrayList<ImportNormalizer> result = Lists.newArrayList();
        String packageName = IWorkflow.class.getPackage().getName();
        String namespace = packageName + ".*";
        // createImportedNamespaceResolver parses the string and calls doCreateImportNormalizer, so
        // this implicit import is also a JoiningImportNormalizer.
        result.add(createImportedNamespaceResolver(namespace, ignoreCase));
        return result;
    }

    /**
     * Factory hook of the superclass. Each import normalizer it builds is a
     * JoiningImportNormalizer, which adds the joined-name resolution for non-wildcard imports.
     */
    protected ImportNormalizer doCreateImportNormalizer(final QualifiedName importedNamespace, final boolean wildcard,
            final boolean ignoreCase) {
        return new PinCfgScopeProvider.JoiningImportNormalizer(importedNamespace, wildcard, ignoreCase);
    }

    /**
     * Returning false makes the superclass treat imports as absolute names rather than relative to
     * the enclosing qualified name.
     */
    protected boolean isRelativeImport() {
        return false;
    }

    @Override
    public IScope getScope(final EObject context, final EReference reference) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            // A board's package reference is resolved against the pinmap model named by the
            // board's include (see getScopeForPackage).
            if ((context instanceof Board) && Objects.equals(reference, PinCfgPackage.Literals.BOARD__PACKAGE)) {
                final Board ps = (Board) context;
                // Normalizers are collected with ignoreCase true. The scope builders below take
                // them as a parameter.
                final List<ImportNormalizer> importedNameSpaces = this.getImportedNamespaceResolvers(ps, true);
                return this.getScopeForPackage(ps, reference, importedNameSpaces);
            }
            // A module's name can be written inside pin settings or directly inside a board. Both
            // lead to the peripherals of the pinmap model that the board includes.
            if ((context instanceof Module) && Objects.equals(reference, PinCfgPackage.Literals.MODULE__NAME)) {
                final Module mod = (Module) context;
                final EObject container = mod.eContainer();
                if (container instanceof PinSettings) {
                    EObject _eContainer = mod.eContainer();
                    final PinSettings ps = (PinSettings) _eContainer;
                    final List<ImportNormalizer> importedNameSpaces = this.getImportedNamespaceResolvers(ps, true);
                    return this.getScopeForModules(ps, reference, importedNameSpaces);
                } else {
                    EObject _eContainer_1 = mod.eContainer();

                    if (_eContainer_1 instanceof Board) {
                        EObject _eContainer_2 = mod.eContainer();
                        final Board ps = (Board) _eContainer_2;
                        final List<ImportNormalizer> importedNameSpaces = this.getImportedNamespaceResolvers(ps, true);
                        return this.getScopeForModules(ps, reference, importedNameSpaces);
                    }
                }
            } else {
                // A pin setting's pad: the setting's container is cast to Module and the root to
                // PinConfiguration, so a differently shaped tree throws ClassCastException here.
                if ((context instanceof PinSetting) && Objects.equals(reference, PinCfgPackage.Literals.PIN_SETTING__PAD)) {
                    final PinSetting setting = (PinSetting) context;
                    EObject _eContainer = setting.eContainer();
                    final Module module = (Module) _eContainer;
                    EObject _rootContainer = EcoreUtil2.getRootContainer(context);
                    final PinConfiguration root = (PinConfiguration) _rootContainer;
                    final List<ImportNormalizer> importedNameSpaces = this.getImportedNamespaceResolvers(root, true);
                    // The helper's package for the module supplies the pins to search; the setting
                    // supplies the function name they must offer.
                    return this.getScopeForPin(this.pinCfgHelper.getPack(module), reference, importedNameSpaces, module, setting);
                } else {
                    // An alt reference offers the functions of the peripheral named by the
                    // enclosing module.
                    if ((context instanceof PinProperties) && Objects.equals(reference, PinCfgPackage.Literals.PIN_PROPERTIES__ALT)) {
                        EObject _rootContainer_1 = EcoreUtil2.getRootContainer(context);
                        final PinConfiguration root_1 = (PinConfiguration) _rootContainer_1;
                        // the module is two levels above the pin properties
                        EObject _eContainer_5 = ((PinProperties) context).eContainer().eContainer();
                        final Module module_1 = (Module) _eContainer_5;
                        final PinProperties fct = (PinProperties) context;
                        final List<ImportNormalizer> importedNameSpaces_1 = this.getImportedNamespaceResolvers(root_1, true);
                        return this.getScopeForAlt(root_1, reference, importedNameSpaces_1, module_1, fct);
                    } else {
                        // A field instance's attr is resolved to register fields reached through
                        // the root configuration's include.
                        if ((context instanceof FieldInstance)
                                && Objects.equals(reference, PinCfgPackage.Literals.FIELD_INSTANCE__ATTR)) {
                            final EObject rootContainer = EcoreUtil2.getRootContainer(context);
                            final PinConfiguration root_2 = (PinConfiguration) rootContainer;
                            final List<ImportNormalizer> importedNameSpaces_2 = this.getImportedNamespaceResolvers(root_2, true);
                            return this.getScopeForAttr(((FieldInstance) context), reference, importedNameSpaces_2);
                        }
                    }
                }
            }
            // Default path: inherited local and imported-namespace scoping for every context not
            // handled above.
            value = super.getScope(context, reference);
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Needs a chain of three steps: the settings must name an included board,
     * PinCfgHelper.getBoard must find it, and that board's include must load a non-empty resource.
     * A break at any step returns NULLSCOPE.
     */
    public IScope getScopeForModules(final PinSettings pinSettings, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final IncludeBoard includedBoard = pinSettings.getIncludedBoard();
            // Without an included board there is nothing to look up, so the empty scope is
            // returned before any resource loading.
            if (includedBoard == null) {
                return scope;
            }
            final Board board = PinCfgHelper.getBoard(pinSettings);
            if (board == null) {
                return scope;
            }
            final Include inc = board.getIncludes();
            if ((inc != null) && (inc.getImportURI() != null)) {
                final Resource resource = pinSettings.eResource();
                // The board's import URI is looked up starting from the settings' own resource,
                // not the board's.
                final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                if (((r != null) && (!r.getContents().isEmpty()))) {
                    // Only the first root object of the loaded resource is used, and it is cast to
                    // PinmapModel, so a resource of another kind throws ClassCastException.
                    final EObject resourceRoot = r.getContents().get(0);
                    scope = this.getScopeForPeripheral(((PinmapModel) resourceRoot), reference, importedNameSpaces);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Same as the PinSettings overload, but starts directly from the board's include, with no
     * IncludeBoard check.
     */
    public IScope getScopeForModules(final Board pinSettings, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final Include inc = pinSettings.getIncludes();
            if ((inc != null) && (inc.getImportURI() != null)) {
                final Resource resource = pinSettings.eResource();
                final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                if (((r != null) && (!r.getContents().isEmpty()))) {
                    final EObject resourceRoot = r.getContents().get(0);
                    scope = this.getScopeForPeripheral(((PinmapModel) resourceRoot), reference, importedNameSpaces);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Chains one scope per family: each family's peripherals become the inner scope and the scope
     * built so far becomes its parent. Lookups try the inner scope first, so with families A then
     * B that both have a peripheral X, X resolves to B's. With no families the result is
     * NULLSCOPE.
     */
    public IScope getScopeForPeripheral(final PinmapModel pinmapModel, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final EList<Family> families = pinmapModel.getFamilies();
            for (final Family fam : families) {
                final IScope _scopeFor = Scopes.scopeFor(fam.getPeripherals(), scope);
                scope = _scopeFor;
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Loads the model included by the settings' board and delegates to the PinmapModel overload.
     * The board returned by PinCfgHelper.getBoard is dereferenced without a check.
     */
    public IScope getScopeForMCU(final PinSettings pinSettings, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final Include inc = PinCfgHelper.getBoard(pinSettings).getIncludes();
            if ((inc != null) && (inc.getImportURI() != null)) {
                final Resource resource = pinSettings.eResource();
                final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                if (((r != null) && (!r.getContents().isEmpty()))) {
                    final EObject resourceRoot = r.getContents().get(0);
                    scope = this.getScopeForMCU(((PinmapModel) resourceRoot), reference, importedNameSpaces);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * The loop overwrites scope on each pass instead of chaining. With families F1 and F2 the
     * result is super.getScope(F2, reference), and with no families it is NULLSCOPE.
     */
    public IScope getScopeForMCU(final PinmapModel pinmapModel, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final EList<Family> families = pinmapModel.getFamilies();
            for (final Family fam : families) {
                // Asks the inherited scoping as if the reference were written inside the family,
                // so local names and imports seen from that family apply.
                final IScope _scope = super.getScope(fam, reference);
                scope = _scope;
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Resolves a board's package: the board's include must name a loadable, non-empty pinmap
     * model, whose MCU scope is then returned.
     */
    public IScope getScopeForPackage(final Board pinSettings, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final Include inc = pinSettings.getIncludes();
            if ((inc != null)) {
                final String importUri = inc.getImportURI();
                final boolean _tripleNotEquals = (importUri != null);
                if (_tripleNotEquals) {
                    final Resource resource = pinSettings.eResource();
                    final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                    if (((r != null) && (!r.getContents().isEmpty()))) {
                        final EObject resourceRoot = r.getContents().get(0);
                        scope = this.getScopeForMCU(((PinmapModel) resourceRoot), reference, importedNameSpaces);
                    }
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Loads the resource named by the IncludeBoard and casts its first root to PinConfiguration.
     * The scope built by getScopeForBoard comes from the whole index, so the loaded configuration
     * only decides whether any scope is returned.
     */
    public IScope getScopeForBoardId(final IncludeBoard includeBoard, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final String inc = includeBoard.getImportURI();
            if (inc != null) {
                final Resource resource = includeBoard.eResource();
                final Resource r = PinCfgHelper.getResource(resource, inc);
                if (((r != null) && (!r.getContents().isEmpty()))) {
                    final EObject resourceRoot = r.getContents().get(0);
                    scope = this.getScopeForBoard(includeBoard, resource, ((PinConfiguration) resourceRoot), reference, importedNameSpaces);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Collects every exported Board from the whole index.
     */
    public SimpleScope getScopeForBoard(final IncludeBoard includeBoard, final Resource resource,
            final PinConfiguration configuration, final EReference reference, final List<ImportNormalizer> normalizers) {
        // Scans every resource description in the index, not just those reachable from the
        // including resource. Boards with the same name in two resources both enter the list.
        SimpleScope _xblockexpression = null;
        {
            SimpleScope value = null;
            final ArrayList<IEObjectDescription> result = Lists.<IEObjectDescription>newArrayList();
            final Iterable<IResourceDescription> allResourceDescriptions = this.resourceDescriptions.getAllResourceDescriptions();
            for (final IResourceDescription resDescription : allResourceDescriptions) {
                // The test is on getEObjectOrProxy, so boards in resources that are indexed but
                // not loaded still qualify through their proxy.
                final Iterable<IEObjectDescription> filtered = IterableExtensions.filter(resDescription.getExportedObjects(),
                        it -> (it.getEObjectOrProxy() instanceof Board));
                for (final IEObjectDescription eobjDescription : filtered) {
                    result.add(eobjDescription);
                }
            }
            // NULLSCOPE as parent means a name outside the collected boards does not resolve.
            final SimpleScope _simpleScope = new SimpleScope(IScope.NULLSCOPE, result);
            value = _simpleScope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    public SimpleScope getScopeForPin(final Package pack, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces, final Module module, final PinSetting ps) {
        SimpleScope _xblockexpression = null;
        {
            SimpleScope value = null;
            final ArrayList<IEObjectDescription> result = Lists.<IEObjectDescription>newArrayList();
            if ((pack != null)) {
                final String fctName = this.pinCfgHelper.getFunctionName(ps);
                final EList<Pin> pins = pack.getPins();
                for (final Pin pin : pins) {
                    {
                        Configuration found = null;
                        final EList<PinConfig> pinConfigurations = pin.getPinConfigurations();
                        for (final PinConfig cfg : pinConfigurations) {
                            // The found == null test stops later configurations of the same pin
                            // from replacing a match. For example, with configs C1 (functions A,
                            // B) and C2 (function A) and function name A, C1's configuration is
                            // kept.
                            if (((found == null) && (cfg instanceof ConfigurablePin))) {
                                final EList<FunctionRef> functions = ((ConfigurablePin) cfg).getRef().getFunctions();
                                for (final FunctionRef fr : functions) {
                                    // The function ref's name is itself an object, and its name
                                    // string is what is compared.
                                    if ((fctName != null) && fctName.equals(fr.getName().getName())) {
                                        found = ((ConfigurablePin) cfg).getRef();
                                    }
                                }
                            }
                        }
                        if ((found != null)) {
                            // Pins with no matching configuration add nothing, so each candidate
                            // is a configuration that offers the setting's function.
                            result.add(EObjectDescription.create(found.getName(), found));
                        }
                    }
                }
            }
            final SimpleScope _simpleScope = new SimpleScope(IScope.NULLSCOPE, result);
            value = _simpleScope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Climbs from the field instance to its root configuration and that root's include. It casts
     * the field's grandparent to PinSetting and delegates with the configuration's own resource.
     */
    public IScope getScopeForAttr(final FieldInstance field, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final EObject rootContainer = EcoreUtil2.getRootContainer(field);
            final PinConfiguration root = (PinConfiguration) rootContainer;
            final Include inc = this.pinCfgHelper.getIncludes(root);
            if ((inc != null) && (inc.getImportURI() != null)) {
                final Resource resource = root.eResource();
                final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                if ((r != null) && (!r.getContents().isEmpty())) {
                    final EObject container = field.eContainer();
                    // The field instance sits two levels below the pin setting, so its container's
                    // container is the setting whose register fields are wanted.
                    final PinSetting pinproperties = (PinSetting) container.eContainer();
                    final EObject resourceRoot = r.getContents().get(0);
                    // The configuration's resource is passed instead of r, so the pinmap model's
                    // includes are looked up relative to the configuration file.
                    scope = this.getScopeForAttr(pinproperties, resource, ((PinmapModel) resourceRoot), reference, importedNameSpaces);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    public IScope getScopeForAttr(final EObject fieldType, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {

        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final PinSetting pinproperties = (PinSetting) fieldType;
            final EObject rootContainer = EcoreUtil2.getRootContainer(pinproperties);
            final PinConfiguration root = (PinConfiguration) rootContainer;
            final PinSettings pinSettings = root.getPinSetting();
            final Include inc = this.pinCfgHelper.getIncludes(pinproperties);
            final String importUri = inc.getImportURI();
            final boolean _tripleNotEquals = (importUri != null);
            if (_tripleNotEquals) {
                final Resource resource = pinSettings.eResource();
                final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                if ((r != null) && (!r.getContents().isEmpty())) {
                    final EObject resourceRoot = r.getContents().get(0);
                    // The same fieldType object goes to the runtime-type dispatcher
                    // getScopeForFieldAttr, which picks the IOFields, MUXFields or fallback case.
                    scope = this.getScopeForFieldAttr(fieldType, pinSettings, ((PinmapModel) resourceRoot), reference, importedNameSpaces);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Fallback case of the dispatcher: a field type other than IOFields or MUXFields gets no
     * candidates.
     */
    protected IScope _getScopeForFieldAttr(final EObject fieldType, final PinSettings pinSettings,
            final PinmapModel pinmapModel, final EReference reference, final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            final IScope scope = IScope.NULLSCOPE;
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    protected IScope _getScopeForFieldAttr(final IOFields fieldType, final PinSettings pinSettings,
            final PinmapModel pinmapModel, final EReference reference, final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            try {
                final EList<com.st.stellar.pinmap.pinmapDsl.Include> includes = pinmapModel.getIncludes();
                for (final com.st.stellar.pinmap.pinmapDsl.Include inc : includes) {
                    final String importUri = inc.getImportURI();
                    final boolean _tripleNotEquals = importUri != null;
                    if (_tripleNotEquals) {
                        final Resource resource = pinSettings.eResource();
                        final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                        if ((r != null) && (!r.getContents().isEmpty())) {
                            // The IOFields node sits directly under the pin setting, so its
                            // container is cast to PinSetting.
                            final EObject container = fieldType.eContainer();
                            final PinSetting ps = (PinSetting) container;
                            final PinProperties pinproperties = ps.getConfig();
                            RegisterType element = this.pinCfgHelper.getRef(pinproperties);

                            if (element != null) {
                                // A null type identifier throws NullPointerException here. The
                                // catch below then logs it and returns the scope built so far.
                                boolean isMscrMux = element.getTypeIdentifier().equals("MSCR_MUX");
                                if (isMscrMux) {
                                    // A null SIUL function throws NullPointerException on getAlt,
                                    // which is handled by the same catch.
                                    final FunctionRef siulFunction = this.pinCfgHelper.siulFunction(ps);
                                    element = siulFunction.getAlt().getRef();
                                    if (element != null) {
                                        InputOutput.println("getScopeForAttr:" + element);
                                        final IScope _scopeFor = Scopes.scopeFor(element.getField(), scope);
                                        scope = _scopeFor;
                                        final String text = scope.toString();
                                        final String _plus = "getScopeForFieldAttr(IOFields 1)" + text;
                                        InputOutput.println(_plus);
                                    }
                                } else {
                                    final IScope _scopeFor = Scopes.scopeFor(element.getField(), scope);
                                    scope = _scopeFor;
                                    final String text = scope.toString();
                                    final String _plus = "getScopeForFieldAttr(IOFields 2)" + text;
                                    InputOutput.println(_plus);
                                }
                            } else {
                                final FunctionRef siulFunction = this.pinCfgHelper.siulFunction(ps);
                                if (siulFunction != null) {
                                    element = siulFunction.getAlt().getRef();
                                    if (element != null) {
                                        InputOutput.println("getScopeForAttr:" + element);
                                        final IScope _scopeFor = Scopes.scopeFor(element.getField(), scope);
                                        scope = _scopeFor;
                                        final String text = scope.toString();
                                        final String _plus = "getScopeForFieldAttr(IOFields 3)" + text;
                                        InputOutput.println(_plus);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (final Throwable _t) {
                // Only the message of an Exception is logged and the partial scope is returned.
                // Errors and other Throwables are rethrown unchanged through sneakyThrow.
                if (_t instanceof Exception) {
                    final Exception e = (Exception) _t;
                    PinCfgScopeProvider.log.error(e.getMessage());
                } else {
                    throw Exceptions.sneakyThrow(_t);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    protected IScope _getScopeForFieldAttr(final MUXFields fieldType, final PinSettings pinSettings,
            final PinmapModel pinmapModel, final EReference reference, final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            try {
                final EList<com.st.stellar.pinmap.pinmapDsl.Include> includes = pinmapModel.getIncludes();
                for (final com.st.stellar.pinmap.pinmapDsl.Include inc : includes) {
                    final String importUri = inc.getImportURI();
                    final boolean _tripleNotEquals = importUri != null;
                    if (_tripleNotEquals) {
                        final Resource resource = pinSettings.eResource();
                        final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                        if ((r != null) && (!r.getContents().isEmpty())) {
                            final EObject container = fieldType.eContainer();
                            final PinSetting ps = (PinSetting) container;
                            final FunctionRef siulFunction = this.pinCfgHelper.siulFunction(ps);
                            final RegisterType element = siulFunction.getAlt().getRef();
                            if (element != null) {
                                // No parent scope is given, so each qualifying include replaces
                                // the scope rather than chaining onto it, and the last one wins.
                                final IScope _scopeFor = Scopes.scopeFor(element.getField());
                                scope = _scopeFor;
                            } else {
                                InputOutput.println("getScopeForAttr:" + siulFunction);
                            }
                        }
                    }
                }
            } catch (final Throwable _t) {
                if (_t instanceof Exception) {
                    final Exception e = (Exception) _t;
                    PinCfgScopeProvider.log.error(e.getMessage());
                } else {
                    throw Exceptions.sneakyThrow(_t);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    public IScope getScopeForAttr(final PinSetting ps, final Resource resource, final PinmapModel pinmapModel,
            final EReference reference, final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            try {
                final EList<com.st.stellar.pinmap.pinmapDsl.Include> includes = pinmapModel.getIncludes();
                for (final com.st.stellar.pinmap.pinmapDsl.Include inc : includes) {
                    final String importUri = inc.getImportURI();
                    final boolean _tripleNotEquals = importUri != null;
                    if (_tripleNotEquals) {
                        final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                        if ((r != null) && (!r.getContents().isEmpty())) {
                            final PinProperties pinproperties = ps.getConfig();
                            final RegisterType element = this.pinCfgHelper.getRef(pinproperties);
                            if (element != null) {
                                // getFieldsScope dereferences alt refs without checks, and any
                                // exception it throws is caught by this method's catch.
                                scope = this.getFieldsScope(ps);
                            } else {
                                final EObject resourceRoot = r.getContents().get(0);
                                // The first root of the included resource must be a SPIRIT
                                // DocumentRoot, or the cast throws and is logged below.
                                scope = this.getScopeForAttr(((DocumentRoot) resourceRoot), ps, reference, importedNameSpaces);
                            }
                        }
                    }
                }
            } catch (final Throwable _t) {
                if (_t instanceof Exception) {
                    final Exception e = (Exception) _t;
                    PinCfgScopeProvider.log.error(e.getMessage());
                } else {
                    throw Exceptions.sneakyThrow(_t);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Collects register fields from the pin's function refs. Without a mux ref, it uses the
     * function ref or, failing that, the SIUL function. With a mux ref, it uses the mux alt's
     * fields and then layers the SIUL alt's fields on top.
     */
    public IScope getFieldsScope(final PinSetting pin) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            FunctionRef funcRefMux = this.pinCfgHelper.getFunctionRefMux(pin);
            FunctionRef functionRef = this.pinCfgHelper.getFunctionRef(pin);
            if (funcRefMux == null) {
                functionRef = this.pinCfgHelper.getFunctionRef(pin);
                if (functionRef == null) {
                    functionRef = this.pinCfgHelper.siulFunction(pin);
                }
                if (((functionRef != null) && (functionRef.getAlt() != null))) {
                    // getAlt().getRef() is not checked, so an alt without a register throws
                    // NullPointerException out of this method.
                    final IScope _scopeFor = Scopes.scopeFor(functionRef.getAlt().getRef().getField(), scope);
                    scope = _scopeFor;
                }
            } else {
                functionRef = funcRefMux;
                if (((functionRef != null) && (functionRef.getAlt() != null))) {
                    final IScope _scopeFor_1 = Scopes.scopeFor(functionRef.getAlt().getRef().getField(), scope);
                    scope = _scopeFor_1;
                }
                // The SIUL fields become the inner scope, so a field name present in both
                // registers resolves to the SIUL register's field.
                functionRef = this.pinCfgHelper.siulFunction(pin);
                if (((functionRef != null) && (functionRef.getAlt() != null))) {
                    final IScope _scopeFor_2 = Scopes.scopeFor(functionRef.getAlt().getRef().getField(), scope);
                    scope = _scopeFor_2;
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Offers the fields of the register referenced by the pin properties, then layers the SIUL alt
     * register's fields over them. With neither register, NULLSCOPE is returned.
     */
    public IScope getScopeForAttr(final DocumentRoot registerModel, final PinSetting ps, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final PinProperties pinproperties = ps.getConfig();
            try {
                RegisterType element = this.pinCfgHelper.getRef(pinproperties);
                if (element != null) {
                    final IScope _scopeFor = Scopes.scopeFor(element.getField(), scope);
                    scope = _scopeFor;
                }
                final FunctionRef sf = this.pinCfgHelper.siulFunction(ps);
                if (sf != null) {
                    // An alt that is null makes getRef throw. The catch below logs it and keeps
                    // the pin-properties fields already in scope.
                    RegisterType elementMux = sf.getAlt().getRef();
                    if (elementMux != null) {
                        final IScope _scopeFor_1 = Scopes.scopeFor(elementMux.getField(), scope);
                        scope = _scopeFor_1;
                    }

                }
            } catch (final Throwable _t) {
                if (_t instanceof Exception) {
                    final Exception e = (Exception) _t;
                    PinCfgScopeProvider.log.error(e.getMessage());
                } else {
                    throw Exceptions.sneakyThrow(_t);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    public IScope getScopeForAlt(final PinConfiguration cfg, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces, final Module module, final PinProperties fct) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            final PinSettings pinSetting = cfg.getPinSetting();
            final boolean _tripleNotEquals = pinSetting != null;
            if (_tripleNotEquals) {
                value = this.getScopeForAlt(cfg.getPinSetting(), reference, importedNameSpaces, module, fct);
            } else {
                IScope value_1 = null;
                final Board board = cfg.getBoard();
                final boolean _tripleNotEquals_1 = board != null;
                if (_tripleNotEquals_1) {
                    value_1 = this.getScopeForAlt(cfg.getBoard(), reference, importedNameSpaces, module, fct);
                }
                value = value_1;
            }
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    public IScope getScopeForAlt(final PinSettings pinSettings, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces, final Module module, final PinProperties fct) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final IncludeBoard includedBoard = pinSettings.getIncludedBoard();
            if (includedBoard == null) {
                return scope;
            }
            final Board board = PinCfgHelper.getBoard(pinSettings);
            if (board == null) {
                return scope;
            }
            final Include inc = board.getIncludes();
            if ((inc != null) && (inc.getImportURI() != null)) {
                final Resource resource = pinSettings.eResource();
                final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                if (((r != null) && (!r.getContents().isEmpty()))) {
                    final EObject resourceRoot = r.getContents().get(0);
                    scope = this.getScopeForAlt(((PinmapModel) resourceRoot), reference, importedNameSpaces, module, fct);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    public IScope getScopeForAlt(final Board board, final EReference reference, final List<ImportNormalizer> importedNameSpaces,
            final Module module, final PinProperties fct) {
        IScope _xblockexpression = null;
        {
            IScope value = null;
            IScope scope = IScope.NULLSCOPE;
            final Include inc = board.getIncludes();
            final String importUri = inc != null ? inc.getImportURI() : null;
            final boolean _tripleNotEquals = importUri != null;
            if (_tripleNotEquals) {
                final Resource resource = board.eResource();
                final Resource r = PinCfgHelper.getResource(resource, inc.getImportURI());
                if (((r != null) && (!r.getContents().isEmpty()))) {
                    final EObject resourceRoot = r.getContents().get(0);
                    scope = this.getScopeForAlt(((PinmapModel) resourceRoot), reference, importedNameSpaces, module, fct);
                }
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Offers the functions of the first family whose peripheral matches the module's name.
     */
    public IScope getScopeForAlt(final PinmapModel pinmapModel, final EReference reference,
            final List<ImportNormalizer> importedNameSpaces, final Module peripheral, final PinProperties af) {
        // Returns a list-backed scope when a model is given. The NULLSCOPE at the end is reached
        // only for a null model.
        IScope _xblockexpression = null;
        {
            IScope value = null;
            final IScope scope = IScope.NULLSCOPE;
            if (pinmapModel != null) {
                final ArrayList<IEObjectDescription> result = Lists.<IEObjectDescription>newArrayList();

                // Only the first family is read, so an empty family list throws
                // IndexOutOfBoundsException, which is not caught here.
                final EList<Function> functions = pinmapModel.getFamilies().get(0).getFunctions();
                for (Function f : functions) {

                    // Functions without a peripheral ref or peripheral name are skipped. For a
                    // module whose name refers to peripheral X, with functions f1 on X and f2 on
                    // Y, only f1 is offered.
                    if (f.getPeripheralRef() != null && f.getPeripheralRef().getName() != null)
                        if (f.getPeripheralRef().getName().equals(peripheral.getName().getName())){
                            result.add(EObjectDescription.create(f.getName(), f));
                        }
                }
                return new SimpleScope(IScope.NULLSCOPE, result);
            }
            value = scope;
            _xblockexpression = value;
        }
        return _xblockexpression;
    }

    /**
     * Dispatches on fieldType's runtime class. IOFields is tested before MUXFields, other non-null
     * objects take the fallback, and null throws IllegalArgumentException listing all arguments.
     */
    @XbaseGenerated
    public IScope getScopeForFieldAttr(final EObject fieldType, final PinSettings pinSettings, final PinmapModel pinmapModel,
            final EReference reference, final List<ImportNormalizer> importedNameSpaces) {
        if (fieldType instanceof IOFields) {
            return _getScopeForFieldAttr((IOFields) fieldType, pinSettings, pinmapModel, reference, importedNameSpaces);
        } else if (fieldType instanceof MUXFields) {
            return _getScopeForFieldAttr((MUXFields) fieldType, pinSettings, pinmapModel, reference, importedNameSpaces);
        } else if (fieldType != null) {
            return _getScopeForFieldAttr(fieldType, pinSettings, pinmapModel, reference, importedNameSpaces);
        } else {
            throw new IllegalArgumentException("Unhandled parameter types: "
                    + Arrays.<Object>asList(fieldType, pinSettings, pinmapModel, reference, importedNameSpaces).toString());
        }
    }

    /**
     * Import normalizer that lets a name start with the last segment of a non-wildcard import.
     */
    public static class JoiningImportNormalizer extends ImportNormalizer {

        public JoiningImportNormalizer(final QualifiedName importedNamespace, final boolean wildCard, final boolean ignoreCase) {
            // Keeps the superclass's handling of the prefix, wildcard flag and case setting
            // unchanged; the joining behaviour lives in resolve and deresolve.
            super(importedNamespace, wildCard, ignoreCase);
        }

        @Override
        public QualifiedName resolve(final QualifiedName relativeName) {
            boolean _and = false;
            int _segmentCount = relativeName.getSegmentCount();
            boolean _greaterThan = (_segmentCount > 1);
            if (!_greaterThan) {
                _and = false;
            } else {
                boolean _hasWildCard = this.hasWildCard();
                boolean _not = (!_hasWildCard);
                _and = (_greaterThan && _not);
            }
            if (_and) {
                String pivot = relativeName.getFirstSegment();
                boolean _isIgnoreCase = this.isIgnoreCase();
                if (_isIgnoreCase) {
                    // Under ignoreCase the first segment is lowercased before comparing it with
                    // the import's last segment.
                    pivot = pivot.toLowerCase();
                }
                final QualifiedName importPrefix = this.getImportedNamespacePrefix();
                boolean _equals = pivot.equals(importPrefix.getLastSegment());
                if (_equals) {
                    return importPrefix.append(relativeName.skipFirst(1));
                }
            }
            return super.resolve(relativeName);
        }

        @Override
        public QualifiedName deresolve(final QualifiedName fullyQualifiedName) {
            boolean _hasWildCard = this.hasWildCard();
            boolean _not = (!_hasWildCard);
            if (_not) {
                final QualifiedName importPrefix = this.getImportedNamespacePrefix();
                boolean _startsWith = fullyQualifiedName.startsWith(importPrefix);
                if (_startsWith) {
                    int _segmentCount = importPrefix.getSegmentCount();
                    int _minus = (_segmentCount - 1);
                    // Skipping segmentCount - 1 segments keeps the import's last segment. For the
                    // three-segment prefix a.b.Port, two segments are dropped.
                    return fullyQualifiedName.skipFirst(_minus);
                }
            }
            return super.deresolve(fullyQualifiedName);
        }
    }
}
