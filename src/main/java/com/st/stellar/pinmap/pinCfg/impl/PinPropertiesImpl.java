package com.st.stellar.pinmap.pinCfg.impl;

import com.st.stellar.pinmap.pinCfg.Direction;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinmapDsl.Function;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Pin Properties</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.st.stellar.pinmap.pinCfg.impl.PinPropertiesImpl#getDirection
 * <em>Direction</em>}</li>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinPropertiesImpl#getAlt
 * <em>Alt</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PinPropertiesImpl extends MinimalEObjectImpl.Container implements PinProperties
{
    /**
     * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDirection()
     * @generated
     * @ordered
     */
    protected static final Direction DIRECTION_EDEFAULT = Direction.INPUT;

    /**
     * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDirection()
     * @generated
     * @ordered
     */
    protected Direction direction = DIRECTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getAlt() <em>Alt</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAlt()
     * @generated
     * @ordered
     */
    protected Function alt;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected PinPropertiesImpl()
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
        return PinCfgPackage.Literals.PIN_PROPERTIES;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Direction getDirection()
    {
        return this.direction;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDirection(Direction newDirection)
    {
        Direction oldDirection = this.direction;
        this.direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_PROPERTIES__DIRECTION,
                oldDirection, this.direction));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Function getAlt()
    {
        if (this.alt != null && this.alt.eIsProxy())
        {
            InternalEObject oldAlt = (InternalEObject)this.alt;
            this.alt = (Function)this.eResolveProxy(oldAlt);
            if (this.alt != oldAlt)
            {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PinCfgPackage.PIN_PROPERTIES__ALT, oldAlt, this.alt));
            }
        }
        return this.alt;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Function basicGetAlt()
    {
        return this.alt;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAlt(Function newAlt)
    {
        Function oldAlt = this.alt;
        this.alt = newAlt;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_PROPERTIES__ALT, oldAlt,
                this.alt));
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
            case PinCfgPackage.PIN_PROPERTIES__DIRECTION:
                return this.getDirection();
            case PinCfgPackage.PIN_PROPERTIES__ALT:
                if (resolve)
                    return this.getAlt();
                return this.basicGetAlt();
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
            case PinCfgPackage.PIN_PROPERTIES__DIRECTION:
                this.setDirection((Direction)newValue);
                return;
            case PinCfgPackage.PIN_PROPERTIES__ALT:
                this.setAlt((Function)newValue);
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
            case PinCfgPackage.PIN_PROPERTIES__DIRECTION:
                this.setDirection(DIRECTION_EDEFAULT);
                return;
            case PinCfgPackage.PIN_PROPERTIES__ALT:
                this.setAlt((Function)null);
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
            case PinCfgPackage.PIN_PROPERTIES__DIRECTION:
                return this.direction != DIRECTION_EDEFAULT;
            case PinCfgPackage.PIN_PROPERTIES__ALT:
                return this.alt != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString()
    {
        if (this.eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (direction: ");
        result.append(this.direction);
        result.append(')');
        return result.toString();
    }

} //PinPropertiesImpl
