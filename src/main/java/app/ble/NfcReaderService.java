package app.ble;

import android.annotation.TargetApi;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Handler;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;
import com.assaabloy.mobilekeys.api.hce.NfcParameters;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TypeCastException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@TargetApi(19)
public class NfcReaderService extends HostApduService implements SessionCallbacks {

    private static final long RETRY_DELAY_MS = 750;
    private static final Lazy handlerLazy = LazyKt.lazy(NfcHandlerFactory.INSTANCE);

    private static int transactionCount;
    private final Logger logger;
    private final Handler handler;
    private ReaderSession readerSession;
    private int deactivationReason = -1;

    public NfcReaderService() {
        super();
        Logger log = LoggerFactory.getLogger(NfcReaderService.class);
        if (log == null) {
            Intrinsics.throwNpe();
        }
        logger = log;
        handler = new Handler();
    }

    @Override
    public Logger getLog() {
        return this.logger;
    }


    public MobileKeys getMobileKeys() {
        MobileKeysApi instance = MobileKeysApi.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, StringDecoder.decodeIndexed("", '\u0012', 'x', '\u0001'));
        MobileKeys mobileKeys = instance.getMobileKeys();
        Intrinsics.checkExpressionValueIsNotNull(mobileKeys, StringDecoder.decodeIndexed("", '\u00d2', 'U', '\u0003'));
        return mobileKeys;
    }

    private boolean canAttemptNfc() {
        return getNfcParameters().attemptNfcPredicate().attemptNfc();
    }

    private boolean attemptNfcWithScreenOff() {
        return getNfcParameters().attemptNfcWithScreenOff();
    }

    private long getTransactionBackOff() {
        return getNfcParameters().transactionBackOff();
    }

    public NfcParameters getNfcParameters() {
        MobileKeysApi instance = MobileKeysApi.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, StringDecoder.decode("", '\u00f6', '\u0001'));
        ReaderConnectionController readerConnectionController = instance.getReaderConnectionController();
        Intrinsics.checkExpressionValueIsNotNull(readerConnectionController, StringDecoder.decodeIndexed("", 'U', 'i', '\u0001'));
        NfcParameters nfcParameters = readerConnectionController.getNfcParameters();
        Intrinsics.checkExpressionValueIsNotNull(nfcParameters, StringDecoder.decode("", 'm', '\u0004'));
        return nfcParameters;
    }

    private int getRequiredNfcTransactions() {
        return getNfcParameters().numberOfNfcTransactionsNeeded();
    }

    public boolean isNfcAllowed() {
        return hasPersonalizedKeys() && canAttemptNfc() && (ScreenState.isScreenOn(getApplicationContext()) || attemptNfcWithScreenOff());
    }

    private boolean hasPersonalizedKeys() {
        boolean hasPersonalizedKeys = false;
        try {
            EndpointInfo endpointInfo = getMobileKeys().getEndpointInfo();
            Intrinsics.checkExpressionValueIsNotNull(endpointInfo, StringDecoder.decodeIndexed("", '\u00ad', '\u0006', '\u0000'));
            if (endpointInfo.isPersonalized()) {
                Collection mobileKeys = getMobileKeys().listMobileKeys();
                Intrinsics.checkExpressionValueIsNotNull(mobileKeys, StringDecoder.decode("", '\u0099', '\u0003'));
                if (!mobileKeys.isEmpty()) {
                    hasPersonalizedKeys = true;
                }
            }
        } catch (Exception e) {
        }
        return hasPersonalizedKeys;
    }

    @Override
    public SessionState getSessionState() {
        SessionState sessionState = SessionState.of(this);
        Intrinsics.checkExpressionValueIsNotNull(sessionState, StringDecoder.decodeIndexed("", '.', 'b', '\u0001'));
        return sessionState;
    }

    public ReaderSession createReaderSession() {
        return ReaderSessionFactory.create(getMobileKeys(), this);
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        Intrinsics.checkParameterIsNotNull(commandApdu, StringDecoder.decodeIndexed("", '&', '\n', '\u0003'));
        if (!isNfcAllowed()) {
            return null;
        }
        StateHolder stateHolder = getStateHolder();
        if (!stateHolder.isSessionActive(this)) {
            if (!getStateHolder().startSession(this)) {
                return null;
            }
            transactionCount++;
            Companion.handlerOf(Companion).removeCallbacksAndMessages(null);
            this.readerSession = createReaderSession();
        }
        this.handler.removeCallbacksAndMessages(null);
        ReaderSession session = this.readerSession;
        if (session == null) {
            String propertyName = StringDecoder.decodeIndexed("", '\u00af', '3', '\u0003');
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
        }
        byte[] responseBytes = session.process(ApduCommand.parse(commandApdu)).toBytes();
        this.handler.postDelayed(new FunctionRunnable(new DeactivateFunction(this)), getTimeoutMs());
        return responseBytes;
    }

    private long getTimeoutMs() {
        Integer timeout = getNfcParameters().timeout();
        if (!(timeout.intValue() > 0)) {
            timeout = null;
        }
        return timeout != null ? (long) timeout.intValue() : Integer.MAX_VALUE;
    }

    @Override
    public void onDeactivated(int reason) {
        this.deactivationReason = reason;
        processDeactivation();
    }

    private long computeBackOff() {
        long transactionBackOff;
        if (transactionCount < getRequiredNfcTransactions()) {
            transactionBackOff = 0;
        } else {
            transactionBackOff = getTransactionBackOff();
        }
        return transactionBackOff;
    }

    private void processDeactivation() {
        StateHolder stateHolder = getStateHolder();
        if (stateHolder.endSession(this, computeBackOff())) {
            this.handler.removeCallbacksAndMessages(null);
            ReaderSession session = this.readerSession;
            if (session == null) {
                String propertyName = StringDecoder.decode("", '\t', '\u0004');
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            }
            session.close();
            if (transactionCount == getRequiredNfcTransactions()) {
                transactionCount = 0;
            } else {
                Companion.handlerOf(Companion).postDelayed(new FunctionRunnable(new RetryFunction(this)), RETRY_DELAY_MS);
            }
        }
    }

    @Override
    public void onEvent(EventBusWrapper wrapper) {
        Intrinsics.checkParameterIsNotNull(wrapper, StringDecoder.decodeIndexed("", 's', '\u00a4', '\u0002'));
        if (transactionCount == getRequiredNfcTransactions()) {
            wrapper.publish();
        }
    }

    private EventBusWrapper getEventBusWrapper() {
        MobileKeys mobileKeys = getMobileKeys();
        if (mobileKeys == null) {
            String str = StringDecoder.decode("", '\u00c4', '\u0003');
            throw new TypeCastException(str);
        }
        EventPublisher eventBus = ((EventPublisherOwner) mobileKeys).getEventBus();
        Intrinsics.checkExpressionValueIsNotNull(eventBus, StringDecoder.decodeIndexed("", '\u0082', '\u0094', '\u0002'));
        return new EventBusWrapper(eventBus);
    }

    private void resetTransactions() {
        getEventBusWrapper().publish();
        getSessionState().update(ReaderEvents.deactivated(deactivationReason));
        transactionCount = 0;
        if (getTransactionBackOff() > RETRY_DELAY_MS && getStateHolder().startSession(this)) {
            long transactionBackOff = getTransactionBackOff() - RETRY_DELAY_MS;
            getStateHolder().endSession(this, transactionBackOff);
        }
    }

    private StateHolder getStateHolder() {
        MobileKeys mobileKeys = getMobileKeys();
        if (mobileKeys == null) {
            String str = StringDecoder.decode("", '\u008f', '\u0001');
            throw new TypeCastException(str);
        }
        StateHolder stateHolder = ((MobileKeysImpl) mobileKeys).getStateHolder();
        Intrinsics.checkExpressionValueIsNotNull(stateHolder, StringDecoder.decode("", 'v', '\u0000'));
        return stateHolder;
    }

    @Override
    public String getDeviceName() {
        return StringDecoder.decode("", '\u0081', '\u0002');
    }

    @Override
    public Object getOpenedEvent() {
        return (transactionCount != 1) ? null : ReaderEvents.started();
    }

    @Override
    public Object getClosedEvent() {
        if (transactionCount != getRequiredNfcTransactions()) {
            return null;
        }
        return ReaderEvents.deactivated(this.deactivationReason);
    }

    @Override
    public Object onStatusWord(StatusWord statusWord) {
        Intrinsics.checkParameterIsNotNull(statusWord, StringDecoder.decode("", '\u008c', '\u0002'));
        ReaderConnectionInfoType infoType = ReaderConnectionInfoType.fromStatusWord(statusWord);
        Intrinsics.checkExpressionValueIsNotNull(infoType, StringDecoder.decodeIndexed("", 'D', '\u00ad', '\u0001'));
        return ReaderEvents.fromInfoType(infoType);
    }

    public static final class Companion {
        public static final KProperty[] propertyRefs = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), StringDecoder.decodeIndexed("", '+', '\u00a7', '\u0003'), StringDecoder.decode
                ("", '1', '\u0002')))};

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Handler handlerOf(Companion companion) {
            return companion.getHandler();
        }

        private final Handler getHandler() {
            Lazy handlerLazy = NfcReaderService.getHandlerLazy();
            return (Handler) handlerLazy.getValue();
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final Lazy getHandlerLazy() {
        return handlerLazy;
    }

    public static final void resetTransactionsStatic(NfcReaderService service) {
        service.resetTransactions();
    }

    public static final void processDeactivationStatic(NfcReaderService service) {
        service.processDeactivation();
    }
}
