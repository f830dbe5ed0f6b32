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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.st.stellar.pinmap.pinCfg.PinCfgPackage
 * @generated
 */
public class PinCfgSwitch<T> extends Switch<T> {

    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */

    protected static PinCfgPackage modelPackage;



    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */

    public PinCfgSwitch() {
        if (modelPackage == null) {
            modelPackage = PinCfgPackage.eINSTANCE;
        }
    }



    /**
     * Checks whether this is a switch for the given package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @parameter ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */

    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }



    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */

    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case 0: {
                PinConfiguration pinConfiguration = (PinConfiguration)theEObject;
                T result = casePinConfiguration(pinConfiguration);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                PinSettings pinSettings = (PinSettings)theEObject;
                T result = casePinSettings(pinSettings);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                Board board = (Board)theEObject;
                T result = caseBoard(board);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                Include include = (Include)theEObject;
                T result = caseInclude(include);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                IncludeBoard includeBoard = (IncludeBoard)theEObject;
                T result = caseIncludeBoard(includeBoard);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                com.st.stellar.pinmap.pinCfg.Module module = (com.st.stellar.pinmap.pinCfg.Module)theEObject;
                T result = caseModule(module);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                PinSetting pinSetting = (PinSetting)theEObject;
                T result = casePinSetting(pinSetting);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                IOFields ioFields = (IOFields)theEObject;
                T result = caseIOFields(ioFields);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                MUXFields muxFields = (MUXFields)theEObject;
                T result = caseMUXFields(muxFields);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                PinProperties pinProperties = (PinProperties)theEObject;
                T result = casePinProperties(pinProperties);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                FieldInstance fieldInstance = (FieldInstance)theEObject;
                T result = caseFieldInstance(fieldInstance);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Pin Configuration</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Pin Configuration</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T casePinConfiguration(PinConfiguration object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Pin Settings</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Pin Settings</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T casePinSettings(PinSettings object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Board</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Board</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T caseBoard(Board object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Include</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Include</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T caseInclude(Include object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Include Board</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Include Board</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T caseIncludeBoard(IncludeBoard object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Module</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Module</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T caseModule(com.st.stellar.pinmap.pinCfg.Module object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Pin Setting</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Pin Setting</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T casePinSetting(PinSetting object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>IO Fields</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IO Fields</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T caseIOFields(IOFields object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>MUX Fields</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>MUX Fields</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T caseMUXFields(MUXFields object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Pin Properties</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Pin Properties</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T casePinProperties(PinProperties object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>Field Instance</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Field Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    public T caseFieldInstance(FieldInstance object) {
        return null;
    }



    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */

    @Override
    public T defaultCase(EObject object) {
        return null;
    }



} //PinCfgSwitch
