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

import i.g.b_2;
import i.g.c_2;

import java.util.Collection;

import kotlin.i0.d.g_2;
import kotlin.i0.d.u;
import kotlin.j_2;
import kotlin.l_2;
import kotlin.y;

@TargetApi(19)
public class NfcReaderService extends HostApduService implements SessionCallbacks {

    private static final long RETRY_DELAY_MS = 750;
    private static final j_2 handlerLazy = l_2.b(HandlerInitializer.INSTANCE);

    private static int transactionCount;
    private final b_2 logger;
    private final Handler handler;
    private ReaderSession readerSession;
    private int deactivationReason = -1;

    public NfcReaderService() {
        super();
        b_2 log = c_2.i(NfcReaderService.class);
        if (log == null) {
            kotlin.i0.d.l_2.n();
        }
        logger = log;
        handler = new Handler();
    }

    @Override
    public b_2 getLog() {
        return this.logger;
    }


    public MobileKeys getMobileKeys() {
        MobileKeysApi instance = MobileKeysApi.getInstance();
        kotlin.i0.d.l_2.b(instance, StringDecoder.decodeIndexed("", '\u0012', 'x', '\u0001'));
        MobileKeys mobileKeys = instance.getMobileKeys();
        kotlin.i0.d.l_2.b(mobileKeys, StringDecoder.decodeIndexed("", '\u00d2', 'U', '\u0003'));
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
        kotlin.i0.d.l_2.b(instance, StringDecoder.decode("", '\u00f6', '\u0001'));
        ReaderConnectionController readerConnectionController = instance.getReaderConnectionController();
        kotlin.i0.d.l_2.b(readerConnectionController, StringDecoder.decodeIndexed("", 'U', 'i', '\u0001'));
        NfcParameters nfcParameters = readerConnectionController.getNfcParameters();
        kotlin.i0.d.l_2.b(nfcParameters, StringDecoder.decode("", 'm', '\u0004'));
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
            kotlin.i0.d.l_2.b(endpointInfo, StringDecoder.decodeIndexed("", '\u00ad', '\u0006', '\u0000'));
            if (endpointInfo.isPersonalized()) {
                Collection mobileKeys = getMobileKeys().listMobileKeys();
                kotlin.i0.d.l_2.b(mobileKeys, StringDecoder.decode("", '\u0099', '\u0003'));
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
        kotlin.i0.d.l_2.b(sessionState, StringDecoder.decodeIndexed("", '.', 'b', '\u0001'));
        return sessionState;
    }

    public ReaderSession createReaderSession() {
        return ReaderSessionFactory.create(getMobileKeys(), this);
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        kotlin.i0.d.l_2.f(commandApdu, StringDecoder.decodeIndexed("", '&', '\n', '\u0003'));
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
            kotlin.i0.d.l_2.t(propertyName);
        }
        byte[] responseBytes = session.process(ApduCommand.parse(commandApdu)).toBytes();
        this.handler.postDelayed(new FunctionRunnable(new DeactivateFunction(this)), getTimeoutMs());
        return responseBytes;
    }

    private long getTimeoutMs() {
        Integer timeout = getNfcParameters().timeout();
        if (!(timeout.intValue() > 0)) {
            timeout = (Integer) null;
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
                kotlin.i0.d.l_2.t(propertyName);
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
        kotlin.i0.d.l_2.f(wrapper, StringDecoder.decodeIndexed("", 's', '\u00a4', '\u0002'));
        if (transactionCount == getRequiredNfcTransactions()) {
            wrapper.publish();
        }
    }

    private EventBusWrapper getEventBusWrapper() {
        MobileKeys mobileKeys = getMobileKeys();
        if (mobileKeys == null) {
            String str = StringDecoder.decode("", '\u00c4', '\u0003');
            throw new y(str);
        }
        EventBus eventBus = ((EventBusProvider) mobileKeys).getEventBus();
        kotlin.i0.d.l_2.b(eventBus, StringDecoder.decodeIndexed("", '\u0082', '\u0094', '\u0002'));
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
            throw new y(str);
        }
        StateHolder stateHolder = ((MobileKeysImpl) mobileKeys).getStateHolder();
        kotlin.i0.d.l_2.b(stateHolder, StringDecoder.decode("", 'v', '\u0000'));
        return stateHolder;
    }

    @Override
    public String getDeviceName() {
        return StringDecoder.decode("", '\u0081', '\u0002');
    }

    @Override
    public Object getResult() {
        return (transactionCount != 1) ? null : ReaderEvents.started();
    }

    @Override
    public Object getPayload() {
        if (transactionCount != getRequiredNfcTransactions()) {
            return null;
        }
        return ReaderEvents.deactivated(this.deactivationReason);
    }

    @Override
    public Object onStatusWord(StatusWord statusWord) {
        kotlin.i0.d.l_2.f(statusWord, StringDecoder.decode("", '\u008c', '\u0002'));
        ReaderConnectionInfoType fromStatusWord = ReaderConnectionInfoType.fromStatusWord(statusWord);
        kotlin.i0.d.l_2.b(fromStatusWord, StringDecoder.decodeIndexed("", 'D', '\u00ad', '\u0001'));
        return ReaderEvents.fromInfoType(fromStatusWord);
    }

    public static final class Companion {
        public static final kotlin.l0.l_2[] propertyRefs = {kotlin.i0.d.y.g(new u(kotlin.i0.d.y.b(Companion.class), StringDecoder.decodeIndexed("", '+', '\u00a7', '\u0003'), StringDecoder.decode
                ("", '1', '\u0002')))};

        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public static final Handler handlerOf(Companion companion) {
            return companion.getHandler();
        }

        private final Handler getHandler() {
            j_2 handlerLazy = NfcReaderService.getHandlerLazy();
            return (Handler) handlerLazy.getValue();
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final j_2 getHandlerLazy() {
        return handlerLazy;
    }

    public static final void resetTransactionsStatic(NfcReaderService service) {
        service.resetTransactions();
    }

    public static final void processDeactivationStatic(NfcReaderService service) {
        service.processDeactivation();
    }
}
