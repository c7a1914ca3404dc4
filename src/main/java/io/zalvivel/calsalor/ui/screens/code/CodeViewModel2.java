package io.zalvivel.calsalor.ui.screens.code;

import androidx.lifecycle.MutableLiveData;
import io.zalvivel.calsalor.data.enums.CodeQuality;
import io.zalvivel.calsalor.data.enums.CodeType;
import io.zalvivel.calsalor.data.enums.GameType;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.common.model.BaseViewModel;

// ViewModel state
public final class CodeViewModel2 extends BaseViewModel {
    // --- Backing fields + flows ---
    public final MutableLiveData _gameType = new MutableLiveData(Integer.valueOf(GameType.PUBG.getType()));
    /**
     * The public source fields are the same objects as the underscored ones, so writes through
     * either are visible in both.
     */
    public final MutableLiveData gameTypeSource = _gameType;
    /**
     * The defaults start from PUBG, UC and DEFAULT quality stored as their integer type codes, not
     * as enum values.
     */
    public final MutableLiveData _codeType = new MutableLiveData(Integer.valueOf(CodeType.UC.getType()));
    public final MutableLiveData codeTypeSource = _codeType;
    public final MutableLiveData _codeQuality = new MutableLiveData(Integer.valueOf(CodeQuality.DEFAULT.getType()));
    public final MutableLiveData codeQualitySource = _codeQuality;
    public final MutableStateFlow _codeText = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow codeTextSource = _codeText;
    /**
     * Paging starts at 1, not 0.
     */
    public final androidx.lifecycle.uda_2<Integer> pageIndex = new androidx.lifecycle.uda_2<>(Integer.valueOf(1));
    /**
     * Created without an initial value, so observers see null until a list is posted.
     */
    public final androidx.lifecycle.uda_2<java.util.List<io.zalvivel.calsalor.data.pojo.CodeListVo>> _resultList = new androidx.lifecycle.uda_2<>();
    public final MutableLiveData resultListSource = _resultList;

    // The same holders under the names the code and sight screens use.
    /** The chosen game type (GameType.type). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Integer> getGameType() { return _gameType; }
    /** The chosen code type (CodeType.type). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Integer> getCodeType() { return _codeType; }
    /** The chosen quality (CodeQuality.type). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Integer> getCodeQuality() { return _codeQuality; }
    /** The search text. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<String> getCodeText() { return _codeText; }
    /** The search text (the code screen's name). */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<String> getKeyword() { return _codeText; }
    /** The loaded list of codes. */
    public final androidx.lifecycle.uda_2<java.util.List<io.zalvivel.calsalor.data.pojo.CodeListVo>> getResultList() { return _resultList; }
    /** The load events (the base class's events), cleared when the screen starts. */
    public final androidx.lifecycle.uda_2 getPaging() { return events; }
}
