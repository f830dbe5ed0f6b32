package com.st.stellar.pinmap.pinCfg.impl;

import com.st.stellar.pinmap.pinCfg.IOFields;
import com.st.stellar.pinmap.pinCfg.LatchedState;
import com.st.stellar.pinmap.pinCfg.MUXFields;
import com.st.stellar.pinmap.pinCfg.PinCfgPackage;
import com.st.stellar.pinmap.pinCfg.PinProperties;
import com.st.stellar.pinmap.pinCfg.PinSetting;
import com.st.stellar.pinmap.pinmapDsl.Configuration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Pin Setting</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinSettingImpl#getConfig
 * <em>Config</em>}</li>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinSettingImpl#getPad
 * <em>Pad</em>}</li>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinSettingImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinSettingImpl#isIsSetLatchedState
 * <em>Is Set Latched State</em>}</li>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinSettingImpl#getLatchedState
 * <em>Latched State</em>}</li>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinSettingImpl#getIoFields
 * <em>Io Fields</em>}</li>
 * <li>{@link com.st.stellar.pinmap.pinCfg.impl.PinSettingImpl#getMuxFields
 * <em>Mux Fields</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PinSettingImpl extends MinimalEObjectImpl.Container implements PinSetting {
	/**
	 * The cached value of the '{@link #getConfig() <em>Config</em>}' containment reference. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfig()
	 * @generated
	 * @ordered
	 */
	protected PinProperties config;

	/**
	 * The cached value of the '{@link #getPad() <em>Pad</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPad()
	 * @generated
	 * @ordered
	 */
	protected Configuration pad;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsSetLatchedState() <em>Is Set Latched State</em>}'
	 * attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsSetLatchedState()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_SET_LATCHED_STATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsSetLatchedState() <em>Is Set Latched State</em>}'
	 * attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsSetLatchedState()
	 * @generated
	 * @ordered
	 */
	protected boolean isSetLatchedState = IS_SET_LATCHED_STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLatchedState() <em>Latched State</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatchedState()
	 * @generated
	 * @ordered
	 */
	protected static final LatchedState LATCHED_STATE_EDEFAULT = LatchedState.LOW;

	/**
	 * The cached value of the '{@link #getLatchedState() <em>Latched State</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLatchedState()
	 * @generated
	 * @ordered
	 */
	protected LatchedState latchedState = LATCHED_STATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIoFields() <em>Io Fields</em>}' containment reference. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIoFields()
	 * @generated
	 * @ordered
	 */
	protected IOFields ioFields;

	/**
	 * The cached value of the '{@link #getMuxFields() <em>Mux Fields</em>}' containment reference. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMuxFields()
	 * @generated
	 * @ordered
	 */
	protected MUXFields muxFields;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PinSettingImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return PinCfgPackage.Literals.PIN_SETTING;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PinProperties getConfig() {
		return this.config;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetConfig(PinProperties newConfig, NotificationChain msgs) {
		PinProperties oldConfig = this.config;
		this.config = newConfig;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PinCfgPackage.PIN_SETTING__CONFIG, oldConfig, newConfig);
			if (msgs == null) {
				msgs = notification;
			} else {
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
	public void setConfig(PinProperties newConfig) {
		if (newConfig != this.config) {
			NotificationChain msgs = null;
			if (this.config != null) {
				msgs = ((InternalEObject) this.config).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_SETTING__CONFIG, null, msgs);
			}
			if (newConfig != null) {
				msgs = ((InternalEObject) newConfig).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_SETTING__CONFIG, null, msgs);
			}
			msgs = basicSetConfig(newConfig, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_SETTING__CONFIG, newConfig,
					newConfig));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Configuration getPad() {
		if (this.pad != null && this.pad.eIsProxy()) {
			InternalEObject oldPad = (InternalEObject) this.pad;
			this.pad = (Configuration) this.eResolveProxy(oldPad);
			if (this.pad != oldPad) {
				if (this.eNotificationRequired()) {
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PinCfgPackage.PIN_SETTING__PAD, oldPad, this.pad));
				}
			}
		}
		return this.pad;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Configuration basicGetPad() {
		return this.pad;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPad(Configuration newPad) {
		Configuration oldPad = this.pad;
		this.pad = newPad;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_SETTING__PAD, oldPad, this.pad));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_SETTING__NAME, oldName, this.name));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsSetLatchedState() {
		return this.isSetLatchedState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsSetLatchedState(boolean newIsSetLatchedState) {
		boolean oldIsSetLatchedState = this.isSetLatchedState;
		this.isSetLatchedState = newIsSetLatchedState;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_SETTING__IS_SET_LATCHED_STATE,
					oldIsSetLatchedState, this.isSetLatchedState));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LatchedState getLatchedState() {
		return this.latchedState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLatchedState(LatchedState newLatchedState) {
		LatchedState oldLatchedState = this.latchedState;
		this.latchedState = newLatchedState == null ? LATCHED_STATE_EDEFAULT : newLatchedState;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_SETTING__LATCHED_STATE,
					oldLatchedState, this.latchedState));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IOFields getIoFields() {
		return this.ioFields;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetIoFields(IOFields newIoFields, NotificationChain msgs) {
		IOFields oldIoFields = this.ioFields;
		this.ioFields = newIoFields;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PinCfgPackage.PIN_SETTING__IO_FIELDS, oldIoFields, newIoFields);
			if (msgs == null) {
				msgs = notification;
			} else {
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
	public void setIoFields(IOFields newIoFields) {
		if (newIoFields != this.ioFields) {
			NotificationChain msgs = null;
			if (this.ioFields != null) {
				msgs = ((InternalEObject) this.ioFields).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_SETTING__IO_FIELDS, null, msgs);
			}
			if (newIoFields != null) {
				msgs = ((InternalEObject) newIoFields).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_SETTING__IO_FIELDS, null, msgs);
			}
			msgs = basicSetIoFields(newIoFields, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_SETTING__IO_FIELDS, newIoFields,
					newIoFields));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MUXFields getMuxFields() {
		return this.muxFields;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMuxFields(MUXFields newMuxFields, NotificationChain msgs) {
		MUXFields oldMuxFields = this.muxFields;
		this.muxFields = newMuxFields;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PinCfgPackage.PIN_SETTING__MUX_FIELDS, oldMuxFields, newMuxFields);
			if (msgs == null) {
				msgs = notification;
			} else {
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
	public void setMuxFields(MUXFields newMuxFields) {
		if (newMuxFields != this.muxFields) {
			NotificationChain msgs = null;
			if (this.muxFields != null) {
				msgs = ((InternalEObject) this.muxFields).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_SETTING__MUX_FIELDS, null, msgs);
			}
			if (newMuxFields != null) {
				msgs = ((InternalEObject) newMuxFields).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PinCfgPackage.PIN_SETTING__MUX_FIELDS, null, msgs);
			}
			msgs = basicSetMuxFields(newMuxFields, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, PinCfgPackage.PIN_SETTING__MUX_FIELDS, newMuxFields,
					newMuxFields));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case PinCfgPackage.PIN_SETTING__CONFIG:
			return basicSetConfig(null, msgs);
		case PinCfgPackage.PIN_SETTING__IO_FIELDS:
			return basicSetIoFields(null, msgs);
		case PinCfgPackage.PIN_SETTING__MUX_FIELDS:
			return basicSetMuxFields(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case PinCfgPackage.PIN_SETTING__CONFIG:
			return getConfig();
		case PinCfgPackage.PIN_SETTING__PAD:
			if (resolve) {
				return getPad();
			}
			return basicGetPad();
		case PinCfgPackage.PIN_SETTING__NAME:
			return getName();
		case PinCfgPackage.PIN_SETTING__IS_SET_LATCHED_STATE:
			return isIsSetLatchedState();
		case PinCfgPackage.PIN_SETTING__LATCHED_STATE:
			return getLatchedState();
		case PinCfgPackage.PIN_SETTING__IO_FIELDS:
			return getIoFields();
		case PinCfgPackage.PIN_SETTING__MUX_FIELDS:
			return getMuxFields();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case PinCfgPackage.PIN_SETTING__CONFIG:
			setConfig((PinProperties) newValue);
			return;
		case PinCfgPackage.PIN_SETTING__PAD:
			setPad((Configuration) newValue);
			return;
		case PinCfgPackage.PIN_SETTING__NAME:
			setName((String) newValue);
			return;
		case PinCfgPackage.PIN_SETTING__IS_SET_LATCHED_STATE:
			setIsSetLatchedState((Boolean) newValue);
			return;
		case PinCfgPackage.PIN_SETTING__LATCHED_STATE:
			setLatchedState((LatchedState) newValue);
			return;
		case PinCfgPackage.PIN_SETTING__IO_FIELDS:
			setIoFields((IOFields) newValue);
			return;
		case PinCfgPackage.PIN_SETTING__MUX_FIELDS:
			setMuxFields((MUXFields) newValue);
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
	public void eUnset(int featureID) {
		switch (featureID) {
		case PinCfgPackage.PIN_SETTING__CONFIG:
			setConfig((PinProperties) null);
			return;
		case PinCfgPackage.PIN_SETTING__PAD:
			setPad((Configuration) null);
			return;
		case PinCfgPackage.PIN_SETTING__NAME:
			setName(NAME_EDEFAULT);
			return;
		case PinCfgPackage.PIN_SETTING__IS_SET_LATCHED_STATE:
			setIsSetLatchedState(IS_SET_LATCHED_STATE_EDEFAULT);
			return;
		case PinCfgPackage.PIN_SETTING__LATCHED_STATE:
			setLatchedState(LATCHED_STATE_EDEFAULT);
			return;
		case PinCfgPackage.PIN_SETTING__IO_FIELDS:
			setIoFields((IOFields) null);
			return;
		case PinCfgPackage.PIN_SETTING__MUX_FIELDS:
			setMuxFields((MUXFields) null);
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
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case PinCfgPackage.PIN_SETTING__CONFIG:
			return this.config != null;
		case PinCfgPackage.PIN_SETTING__PAD:
			return this.pad != null;
		case PinCfgPackage.PIN_SETTING__NAME:
			return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT.equals(this.name);
		case PinCfgPackage.PIN_SETTING__IS_SET_LATCHED_STATE:
			return this.isSetLatchedState != IS_SET_LATCHED_STATE_EDEFAULT;
		case PinCfgPackage.PIN_SETTING__LATCHED_STATE:
			return this.latchedState != LATCHED_STATE_EDEFAULT;
		case PinCfgPackage.PIN_SETTING__IO_FIELDS:
			return this.ioFields != null;
		case PinCfgPackage.PIN_SETTING__MUX_FIELDS:
			return this.muxFields != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(this.name);
		result.append(", isSetLatchedState: ");
		result.append(this.isSetLatchedState);
		result.append(", latchedState: ");
		result.append(this.latchedState);
		result.append(')');
		return result.toString();
	}

} //PinSettingImpl
