/*
 * Combines the client's module interfaces (account, device, purchase, operation, settings and the
 * others listed) into one type, so one reference can reach every module's calls.
 */
package com.v2.clhttpclient.proxy;

import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.protocol.account.IAccount;
import com.v2.clhttpclient.api.protocol.ai.ICogninet;
import com.v2.clhttpclient.api.protocol.common.ICommon;
import com.v2.clhttpclient.api.protocol.complex.IComplex;
import com.v2.clhttpclient.api.protocol.device.IDevice;
import com.v2.clhttpclient.api.protocol.fd.IFd;
import com.v2.clhttpclient.api.protocol.fr.IFr;
import com.v2.clhttpclient.api.protocol.industry.IIndustry;
import com.v2.clhttpclient.api.protocol.manager.IManager;
import com.v2.clhttpclient.api.protocol.notification.INotification;
import com.v2.clhttpclient.api.protocol.operation.IOperation;
import com.v2.clhttpclient.api.protocol.purchase.IPurchase;
import com.v2.clhttpclient.api.protocol.smb.ISmb;
import com.v2.clhttpclient.api.protocol.store.IStore;
import com.v2.settings.protocol.ISettings;

/**
 * It declares no methods of its own, so its whole surface is the union of the listed interfaces;
 * IBaseConfig is named directly as well as through modules such as IPurchase that extend it.
 */
public interface IBaseApiV3 extends IBaseConfig,
        IAccount,
        ICommon,
        IDevice,
        IFr,
        INotification,
        IOperation,
        IPurchase,
        ISettings,
        ISmb,
        IFd,
        IIndustry,
        IManager,
        IStore,
        IComplex,
        ICogninet {


}
