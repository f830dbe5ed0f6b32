/*
 * Computes the set of resource URIs visible to a resource for global scoping by following the
 * comma-separated "includes" user data on that resource's exported objects, transitively through
 * each included resource. The URIs are gathered depth-first into a LinkedHashSet, so they keep
 * discovery order, and only after the whole walk are entries failing EcoreUtil2.isValidUri
 * removed. The finished set is stored in the injected scope cache, keyed by this class's simple
 * name and the resource.
 */
package com.st.stellar.pinmap.scoping;

import com.google.common.base.Splitter;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.scoping.impl.ImportUriGlobalScopeProvider;
import org.eclipse.xtext.util.IResourceScopeCache;

/**
 * <p>
 * Global scope provider whose imported URIs are taken, recursively, from the
 * comma-separated "includes" user data of the exported objects.
 * </p>
 */

public class PinCfgGlobalScopeProvider extends ImportUriGlobalScopeProvider {
    /**
     * Splits on commas only, without trimming, so any spaces around an entry become part of its
     * URI.
     */
    private static final Splitter SPLITTER = Splitter.on(",");
    @Inject
    private IResourceDescription.Manager descriptionManager;
    @Inject
    private IResourceScopeCache cache;

    protected LinkedHashSet<URI> getImportedUris(final Resource resource) {
        abstract class UriCollector implements Provider<LinkedHashSet<URI>> {
            public abstract LinkedHashSet<URI> collectImportUris(Resource resource, LinkedHashSet<URI> uniqueImportURIs);
        }
        // Serves as the cache key, so every call for the same resource shares one cached set.
        String simpleName = PinCfgGlobalScopeProvider.class.getSimpleName();
        final UriCollector uriCollector = new UriCollector() {
            @Override
            public LinkedHashSet<URI> get() {
                LinkedHashSet<URI> _initialUris = new LinkedHashSet<URI>(5);
                final LinkedHashSet<URI> uniqueImportURIs = this.collectImportUris(resource, _initialUris);
                final Iterator<URI> uriIter = uniqueImportURIs.iterator();
                while (uriIter.hasNext()) {
                    {
                        // The iterator's own remove is used so entries can be dropped while
                        // iterating over the same set.
                        final boolean isValid = EcoreUtil2.isValidUri(resource, uriIter.next());
                        final boolean _not = (!isValid);
                        if (_not) {
                            uriIter.remove();
                        }
                    }
                }
                return uniqueImportURIs;
            }

            @Override
            public LinkedHashSet<URI> collectImportUris(final Resource resource, final LinkedHashSet<URI> uniqueImportURIs) {
                final IResourceDescription resourceDescription = descriptionManager.getResourceDescription(resource);
                final Iterable<IEObjectDescription> models = resourceDescription.getExportedObjects();
                // for each exported object, follow the URIs listed in its "includes" user data
                Consumer<? super IEObjectDescription> _function = (IEObjectDescription it) -> {
                    final String userData = it.getUserData("includes");
                    if ((userData != null)) {
                        Consumer<? super String> _function_1 = (String uri) -> {
                            URI importedUri = URI.createURI(uri);
                            // Relative entries resolve against the including resource, e.g.
                            // "a.pin" listed in file:/x/b.pin becomes file:/x/a.pin.
                            importedUri = importedUri.resolve(resource.getURI());
                            // Recursing only when the URI is newly added makes each URI visited
                            // once and stops include cycles, e.g. A includes B and B includes A.
                            final boolean added = uniqueImportURIs.add(importedUri);
                            if (added) {
                                // Loading is on demand, so an included file not yet in the
                                // resource set is loaded here before its own includes are read.
                                this.collectImportUris(resource.getResourceSet().getResource(importedUri, true), uniqueImportURIs);
                            }
                        };
                        PinCfgGlobalScopeProvider.SPLITTER.split(userData).forEach(_function_1);
                    }
                };
                models.forEach(_function);
                return uniqueImportURIs;
            }
        };
        // On a cache miss the collector's get runs the whole walk and filtering; later calls reuse
        // the stored set.
        return this.cache.<LinkedHashSet<URI>>get(simpleName, resource, uriCollector);
    }
}
