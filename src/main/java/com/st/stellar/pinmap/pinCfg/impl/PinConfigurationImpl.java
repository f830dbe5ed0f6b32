package com.st.stellar.pinmap.pinCfg.impl;

import com.st.stellar.pinmap.pinCfg.Board;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinConfiguration;
import com.st.stellar.pinmap.pinCfg.PinSettings;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Pin Configuration</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinConfigurationImpl#getPinSetting
 * <em>Pin Setting</em>}</li>
 * <li>
 * {@link com.st.stellar.pinmap.pinCfg.impl.PinConfigurationImpl#getBoard
 * <em>Board</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PinConfigurationImpl extends MinimalEObjectImpl.Container implements PinConfiguration
{
    /**
     * The cached value of the '{@link #getPinSetting() <em>Pin Setting</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPinSetting()
     * @generated
     * @ordered
     */
    protected PinSettings pinSetting;

    /**
     * The cached value of the '{@link #getBoard() <em>Board</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBoard()
     * @generated
     * @ordered
     */
    protected Board board;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected PinConfigurationImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return PinCfgPackage.Literals.PIN_CONFIGURATION;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public PinSettings getPinSetting()
    {
        return this.pinSetting;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetPinSetting(PinSettings newPinSetting, NotificationChain msgs)
    {
        PinSettings oldPinSetting = this.pinSetting;
        this.pinSetting = newPinSetting;
        if (this.eNotificationRequired())
        {
            ENotificationImpl notification =
                new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING,
                    oldPinSetting, newPinSetting);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setPinSetting(PinSettings newPinSetting)
    {
        if (newPinSetting != this.pinSetting)
        {
            NotificationChain msgs = null;
            if (this.pinSetting != null)
            {
                msgs =
                    ((InternalEObject)this.pinSetting).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING, null, msgs);
            }
            if (newPinSetting != null)
            {
                msgs =
                    ((InternalEObject)newPinSetting).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING, null, msgs);
            }
            msgs = basicSetPinSetting(newPinSetting, msgs);
            if (msgs != null)
            {
                msgs.dispatch();
            }
        }
        else if (this.eNotificationRequired())
        {
            this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING,
                newPinSetting, newPinSetting));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Board getBoard()
    {
        return this.board;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetBoard(Board newBoard, NotificationChain msgs)
    {
        Board oldBoard = this.board;
        this.board = newBoard;
        if (this.eNotificationRequired())
        {
            ENotificationImpl notification =
                new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_CONFIGURATION__BOARD, oldBoard,
                    newBoard);
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setBoard(Board newBoard)
    {
        if (newBoard != this.board)
        {
            NotificationChain msgs = null;
            if (this.board != null)
            {
                msgs =
                    ((InternalEObject)this.board).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_CONFIGURATION__BOARD, null, msgs);
            }
            if (newBoard != null)
            {
                msgs =
                    ((InternalEObject)newBoard).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_CONFIGURATION__BOARD, null, msgs);
            }
            msgs = basicSetBoard(newBoard, msgs);
            if (msgs != null)
            {
                msgs.dispatch();
            }
        }
        else if (this.eNotificationRequired())
        {
            this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_CONFIGURATION__BOARD,
                newBoard, newBoard));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING:
                return this.basicSetPinSetting(null, msgs);
            case PinCfgPackage.PIN_CONFIGURATION__BOARD:
                return this.basicSetBoard(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING:
                return this.getPinSetting();
            case PinCfgPackage.PIN_CONFIGURATION__BOARD:
                return this.getBoard();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING:
                this.setPinSetting((PinSettings)newValue);
                return;
            case PinCfgPackage.PIN_CONFIGURATION__BOARD:
                this.setBoard((Board)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING:
                this.setPinSetting((PinSettings)null);
                return;
            case PinCfgPackage.PIN_CONFIGURATION__BOARD:
                this.setBoard((Board)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case PinCfgPackage.PIN_CONFIGURATION__PIN_SETTING:
                return this.pinSetting != null;
            case PinCfgPackage.PIN_CONFIGURATION__BOARD:
                return this.board != null;
        }
        return super.eIsSet(featureID);
    }

} //PinConfigurationImpl
