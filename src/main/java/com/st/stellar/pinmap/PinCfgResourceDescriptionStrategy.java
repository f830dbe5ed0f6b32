/*
 * Builds the index entries that Xtext exports for pin configuration resources, and for the pinmap
 * and SPIRIT register files they import. createEObjectDescriptions is the entry point. It sends
 * PinConfiguration objects to the myCreateEObjectDescriptions type dispatcher and Include objects
 * to createEObjectDescriptionForInclude, and leaves every other object to the default strategy.
 * The dispatcher picks an overloaded _myCreateEObjectDescriptions by runtime type. Pin settings
 * are exported under their resource URI, with the resolved include URIs stored in an "includes"
 * user-data entry. Imported pinmap families are described by the strategy registered for their own
 * language, and SPIRIT component imports are walked down to register fields, each exported by
 * name.
 */
package com.st.stellar.pinmap;

import com.google.inject.Inject;
import com.st.stellar.pinmap.helpers.PinCfgHelper;
import com.st.stellar.pinmap.helpers.ResourceUtils;
import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinSettings;
import com.st.stellar.pinmap.pinmapDsl.Family;
import com.st.stellar.pinmap.pinmapDsl.PinmapModel;
import com.st.stellar.pinmap.pinmapDsl.RegisterConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.resource.EObjectDescription;
import org.eclipse.xtext.resource.IDefaultResourceDescriptionStrategy;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.resource.IReferenceDescription;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.impl.DefaultResourceDescriptionStrategy;
import org.eclipse.xtext.scoping.impl.ImportUriResolver;
import org.eclipse.xtext.util.IAcceptor;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.XbaseGenerated;
import org.spiritconsorsium.xml.spiritmodel.Spirit.AddressBlockType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.ComponentType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.DocumentRoot;
import org.spiritconsorsium.xml.spiritmodel.Spirit.FieldType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.MemoryMapType;
import org.spiritconsorsium.xml.spiritmodel.Spirit.RegisterType;

public class PinCfgResourceDescriptionStrategy extends DefaultResourceDescriptionStrategy {
		/**
		 * Turns an Include into its resolved import URI string; the result goes into the
		 * "includes" user data.
		 */
		@Inject
		private ImportUriResolver uriResolver; 

		/**
		 * Injected, but replaced by the shared PinCfgHelper.instance each time a PinConfiguration
		 * is described.
		 */
		@Inject @Extension
		private PinCfgHelper pinCfgHelper;
		/**
		 * Finds the service provider registered for a resource URI, so that pinmap families are
		 * indexed by their own language's strategy.
		 */
		@Inject
		private IResourceServiceProvider.Registry reg;

		
		/**
		 * The boolean result follows the Xtext contract: true lets the indexer descend into the
		 * object's children, false stops it.
		 */
		@Override
		public boolean createEObjectDescriptions(EObject eObject,
				IAcceptor<IEObjectDescription> acceptor) {
			boolean result = false;

			// A PinConfiguration is fully handled by the dispatcher, which always returns true, so
			// its children are still visited.
			if (eObject instanceof PinConfiguration) {
				result = myCreateEObjectDescriptions(eObject, acceptor);
				return result;
			}
			// A false result here, when the import URI is missing or the import does not load as a
			// pinmap, keeps the indexer from descending into the Include.
			if (eObject instanceof Include) {
				return createEObjectDescriptionForInclude((Include) eObject, acceptor);

			}
			if (eObject instanceof RegisterConfig) {
				return super.createEObjectDescriptions(eObject, acceptor);
			}
			return super.createEObjectDescriptions(eObject, acceptor);	
		}

		///////////////////////
		//
		// Construction des descriptions lors de l'index en fonction des différents objets déclaré dans le pinmap
		//
		protected boolean _myCreateEObjectDescriptions(final com.st.stellar.pinmap.pinmapDsl.Include include, final IAcceptor<IEObjectDescription> acceptor){
			// The opened import's root is cast to DocumentRoot, so this overload needs a SPIRIT
			// component document; any other root type throws ClassCastException.
			boolean result = false;
			EObject root = ResourceUtils.resourceToEObject(ResourceUtils.openImport(include.eResource(), include.getImportURI()));
			DocumentRoot docRoot = (DocumentRoot)root;
			ComponentType comp= docRoot.getComponent();

			// Each memory map goes back through the dispatcher, which routes it to the
			// MemoryMapType overload; the chain continues to registers and then to fields.
			EList<MemoryMapType> memoryMaps= comp.getMemoryMaps().getMemoryMap();
			for (MemoryMapType m : memoryMaps) {
			this.myCreateEObjectDescriptions(m,acceptor);
			}
			result = true;
			return result;
		}
		
		
		
		/**
		 * Address blocks are walked here rather than dispatched, because the dispatcher has no
		 * AddressBlockType case; each register is then dispatched on its own.
		 */
		protected boolean _myCreateEObjectDescriptions(final MemoryMapType mmap, final IAcceptor<IEObjectDescription> acceptor){
			
			boolean result = false;

			EList<AddressBlockType> addressBlocks = mmap.getAddressBlock();
			for (AddressBlockType ab : addressBlocks) {
				EList<RegisterType> registers = ab.getRegister();
				for (RegisterType r : registers) {
					this.myCreateEObjectDescriptions(r,acceptor);
				}
			}	
			result = true;
			return result;
		}
		
		/**
		 * Dispatches every field of the register, so each one becomes its own index entry.
		 */
		protected boolean _myCreateEObjectDescriptions(final RegisterType reg, final IAcceptor<IEObjectDescription> acceptor){
			boolean result = false;

			EList<FieldType> fields = reg.getField();
			for (FieldType f : fields) {
			this.myCreateEObjectDescriptions(f,acceptor);
			}
			result = true;
			return result;
		}
		
		/**
		 * Exports the field under its plain name as a single-segment qualified name; this is the
		 * only step in the SPIRIT chain that actually emits a description.
		 */
		protected boolean _myCreateEObjectDescriptions(final FieldType field, final IAcceptor<IEObjectDescription> acceptor){
			boolean result = false;
			acceptor.accept(EObjectDescription.create(field.getName(),field));
			result = true;
			return result;
		}
		
		/**
		 * Exports nothing when PinCfgHelper.getBoard finds no board, but still returns true.
		 */
		protected boolean _myCreateEObjectDescriptions(PinSettings model, final IAcceptor<IEObjectDescription> acceptor) {
			boolean result = false;
			
			Board board=PinCfgHelper.getBoard(model);			
			if (board!=null){
			
				ArrayList<Object> uris= CollectionLiterals.<Object>newArrayList();
				final HashMap<String, String> userData = new HashMap<String, String>();
				Include includes=board.getIncludes();
				// At most one include is resolved, so the joined "includes" value is that single
				// URI with no comma; when there is no include, the map stays empty.
				final boolean hasIncludes = includes!=null;

				if (hasIncludes) {
					uris.add(this.uriResolver.apply(board.getIncludes()));
					userData.put("includes", IterableExtensions.join(uris, ","));
				}

				// The key is the whole resource URI string as one segment, so lookups match on the
				// file, not on a model name.
				final QualifiedName qn = QualifiedName.create(model.eResource().getURI().toString());
				acceptor.accept(EObjectDescription.create(qn,  model, userData));
			
			}
			result = true;
			return result;
		}
		
		/**
		 * Handles two exclusive cases. If a board is present, it is exported under its own name.
		 * Otherwise, a pin setting is exported the way the PinSettings overload does it.
		 */
		protected boolean _myCreateEObjectDescriptions(PinConfiguration cfg, final IAcceptor<IEObjectDescription> acceptor) {
			
			boolean result = false;
			pinCfgHelper=PinCfgHelper.instance;
			Board cfgBoard=cfg.getBoard();
			final boolean hasBoard = cfgBoard!=null;
			if(hasBoard){				
				// Only the board is exported in this branch; the pin setting, even if set, is
				// ignored.
				acceptor.accept(EObjectDescription.create(cfg.getBoard().getName(), cfg.getBoard()));			
			}else{
				//Get correspond Configuration
				PinSettings pinSetting =cfg.getPinSetting();
				final boolean hasPinSetting = pinSetting!=null;
				if(hasPinSetting){
					PinSettings model = cfg.getPinSetting();
		
	
					ArrayList<Object> uris= CollectionLiterals.<Object>newArrayList();
					final HashMap<String, String> userData = new HashMap<String, String>();
					// Include URIs are collected only when the pin setting declares an included
					// board and that board's own includes resolve.
					IncludeBoard includedBoard=cfg.getPinSetting().getIncludedBoard();
					final boolean hasIncludedBoard = includedBoard!=null;
					if (hasIncludedBoard) {
					Board board =PinCfgHelper.getBoard(model);
					if (board!=null){
						if (board.getIncludes() != null){
							uris.add(this.uriResolver.apply(board.getIncludes()));
							userData.put("includes", IterableExtensions.join(uris, ","));
						}
					}
				}
	
	
			// The pin setting is exported even without includes, with empty user data; with
			// neither a board nor a pin setting, nothing is exported.
			final QualifiedName qn = QualifiedName.create(model.eResource().getURI().toString());
			acceptor.accept(EObjectDescription.create(qn,  model, userData));
				}
			}
			// Returns true in every case, so the dispatcher's callers always see success.
			result = true;
			return result;
		}	
	
		////////////////////
		//
		// Construction des descriptions lors de l'index en fonction des différents objets déclaré dans le pinmap
		//

		//Descriptions des imports
	public boolean createEObjectDescriptionForInclude(final Include include, final IAcceptor<IEObjectDescription> acceptor) {	
		// Describes an imported pinmap: one entry for the Include itself, entries for every family
		// in the import, then the import's own includes.
		boolean result = false;
		ArrayList<String> uris= CollectionLiterals.<String>newArrayList();
		String importUri=include.getImportURI();
		// Without an import URI there is nothing to open, so false is returned and the indexer
		// skips the Include's children.
		final boolean importUriMissing=importUri==null;
		if(importUriMissing){
			return false;
		}
		//Redo the resources to get families in the imported file
		EObject root = ResourceUtils.resourceToEObject(ResourceUtils.openImport(include.eResource(), include.getImportURI()));
		// A null root passes this cast and is caught by the check just below; a non-pinmap root
		// throws ClassCastException.
		PinmapModel importedPinmap = (PinmapModel)root;
		
		if(importedPinmap==null){
			return false;
		}
		

		Consumer<com.st.stellar.pinmap.pinmapDsl.Include> _function= (com.st.stellar.pinmap.pinmapDsl.Include it) -> {
	          uris.add(this.uriResolver.apply(it));
	     };
	          importedPinmap.getIncludes().forEach(_function);
		
		// The entry is keyed by the URI of the resource containing the Include, not by the
		// imported file's URI.
		final QualifiedName qn = QualifiedName.create(include.eResource().getURI().toString());
		
		acceptor.accept(EObjectDescription.create(qn, include));
	
		EList<Family> families=importedPinmap.getFamilies();
		
		// Each family is described through the strategy of the language that owns the family's
		// resource.
		for(Family f: families){
			 this.createEObjectDescriptionForFamilies(f, acceptor);
		}
		
		
		Consumer<com.st.stellar.pinmap.pinmapDsl.Include> _function_1= (com.st.stellar.pinmap.pinmapDsl.Include it) -> {
		          uris.add(this.uriResolver.apply(it));
		     };
		          importedPinmap.getIncludes().forEach(_function_1);
		
		//Getting includes in the import
	EList<com.st.stellar.pinmap.pinmapDsl.Include > includes= importedPinmap.getIncludes(); 
	// Nested includes are passed back to createEObjectDescriptions, so how each one is handled
	// depends on the type checks there.
	for(com.st.stellar.pinmap.pinmapDsl.Include inc: includes){
		this.createEObjectDescriptions(inc, acceptor);
	}
result = true;
return result;
}

	//Descriptions des familles d'un fichier pinmap à importer
	public void createEObjectDescriptionForFamilies(final Family family, final IAcceptor<IEObjectDescription> acceptor){
	// The provider is looked up from the family's own resource URI, so the family is indexed
	// exactly as its language would index it.
	IDefaultResourceDescriptionStrategy otherLangDescriptionStrategy = this.reg.getResourceServiceProvider(family.eResource().getURI()).<org.eclipse.xtext.resource.IDefaultResourceDescriptionStrategy>get(IDefaultResourceDescriptionStrategy.class);
	otherLangDescriptionStrategy.createEObjectDescriptions(family, acceptor);
	}
	
	//Recolage des fonctions de base
	@Override
	public IQualifiedNameProvider getQualifiedNameProvider() {
		// Delegates unchanged to the default strategy.
		return super.getQualifiedNameProvider();
	}
	
	@Override
	public boolean createReferenceDescriptions(EObject from,
			URI exportedContainerURI,
			IAcceptor<IReferenceDescription> acceptor) {
		return super.createReferenceDescriptions(from, exportedContainerURI,
				acceptor);
	}
	

	/**
	 * Chooses an overload by runtime type, in the order listed; any other type throws
	 * IllegalArgumentException naming both arguments.
	 */
	@XbaseGenerated
	public boolean myCreateEObjectDescriptions(final EObject cfg, final IAcceptor<IEObjectDescription> acceptor) {
		if (cfg instanceof PinConfiguration) {
			return _myCreateEObjectDescriptions((PinConfiguration)cfg, acceptor);
		} else if (cfg instanceof PinSettings) {
			return _myCreateEObjectDescriptions((PinSettings)cfg, acceptor);
		} else if (cfg instanceof com.st.stellar.pinmap.pinmapDsl.Include) {
			return _myCreateEObjectDescriptions((com.st.stellar.pinmap.pinmapDsl.Include)cfg, acceptor);
		} else if (cfg instanceof FieldType) {
			return _myCreateEObjectDescriptions((FieldType)cfg, acceptor);
		} else if (cfg instanceof MemoryMapType) {
			return _myCreateEObjectDescriptions((MemoryMapType)cfg, acceptor);
		} else if (cfg instanceof RegisterType) {
			return _myCreateEObjectDescriptions((RegisterType)cfg, acceptor);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(cfg, acceptor).toString());
		}
	}
}
