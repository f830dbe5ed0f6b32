package com.st.stellar.pinmap.pinCfg.util;

import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.FieldInstance;
import com.st.stellar.pinmap.pinCfg.IOFields;
import com.st.stellar.pinmap.pinCfg.Include;
import com.st.stellar.pinmap.pinCfg.IncludeBoard;
import com.st.stellar.pinmap.pinCfg.MUXFields;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinCfg.PinSettings;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.st.stellar.pinmap.pinCfg.PinCfgPackage
 * @generated
 */
public class PinCfgAdapterFactory extends AdapterFactoryImpl {

    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */

    protected static PinCfgPackage modelPackage;



    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */

    public PinCfgAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = PinCfgPackage.eINSTANCE;
        }
    }



    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */

    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }



    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */

    protected PinCfgSwitch<Adapter> modelSwitch =
        new PinCfgSwitch<Adapter>() {

            @Override
            public Adapter casePinConfiguration(PinConfiguration object) {
                return createPinConfigurationAdapter();
            }

            @Override
            public Adapter casePinSettings(PinSettings object) {
                return createPinSettingsAdapter();
            }

            @Override
            public Adapter caseBoard(Board object) {
                return createBoardAdapter();
            }

            @Override
            public Adapter caseInclude(Include object) {
                return createIncludeAdapter();
            }

            @Override
            public Adapter caseIncludeBoard(IncludeBoard object) {
                return createIncludeBoardAdapter();
            }

            @Override
            public Adapter caseModule(com.st.stellar.pinmap.pinCfg.Module object) {
                return createModuleAdapter();
            }

            @Override
            public Adapter casePinSetting(PinSetting object) {
                return createPinSettingAdapter();
            }

            @Override
            public Adapter caseIOFields(IOFields object) {
                return createIOFieldsAdapter();
            }

            @Override
            public Adapter caseMUXFields(MUXFields object) {
                return createMUXFieldsAdapter();
            }

            @Override
            public Adapter casePinProperties(PinProperties object) {
                return createPinPropertiesAdapter();
            }

            @Override
            public Adapter caseFieldInstance(FieldInstance object) {
                return createFieldInstanceAdapter();
            }

            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };



    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */

    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }





    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.PinConfiguration <em>Pin Configuration</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.PinConfiguration
     * @generated
     */

    public Adapter createPinConfigurationAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.PinSettings <em>Pin Settings</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.PinSettings
     * @generated
     */

    public Adapter createPinSettingsAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.Board <em>Board</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.Board
     * @generated
     */

    public Adapter createBoardAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.Include <em>Include</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.Include
     * @generated
     */

    public Adapter createIncludeAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.IncludeBoard <em>Include Board</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.IncludeBoard
     * @generated
     */

    public Adapter createIncludeBoardAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.Module <em>Module</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.Module
     * @generated
     */

    public Adapter createModuleAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.PinSetting <em>Pin Setting</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.PinSetting
     * @generated
     */

    public Adapter createPinSettingAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.IOFields <em>IO Fields</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.IOFields
     * @generated
     */

    public Adapter createIOFieldsAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.MUXFields <em>MUX Fields</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.MUXFields
     * @generated
     */

    public Adapter createMUXFieldsAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.PinProperties <em>Pin Properties</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.PinProperties
     * @generated
     */

    public Adapter createPinPropertiesAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for an object of class '{@link com.st.stellar.pinmap.pinCfg.FieldInstance <em>Field Instance</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.st.stellar.pinmap.pinCfg.FieldInstance
     * @generated
     */

    public Adapter createFieldInstanceAdapter() {
        return null;
    }



    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */

    public Adapter createEObjectAdapter() {
        return null;
    }



} //PinCfgAdapterFactory
