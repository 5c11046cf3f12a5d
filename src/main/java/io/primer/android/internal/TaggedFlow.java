package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaggedFlow implements Flow {

    public final Flow source;

    public final FlowTransformer transformer;

    public final String tag;

    /**
     * Initializes source, transformer and tag for this flow.
     * @param source flow's data source
     * @param transformer transformer of source data
     * @param tag tag for this flow
     */
    public TaggedFlow(
            Flow source,
            FlowTransformer transformer,
            String tag) {
        this.source = source;
        this.transformer = transformer;
        this.tag = tag;
    }

    /**
     * Each upstream value passes through a TaggedFlowCollector holding downstream collector,
     * transformer and tag.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = source.collect(new TaggedFlowCollector(flowCollector, transformer, tag),
                continuation);

        // A suspended upstream result must be passed back as is; otherwise Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return collect;
        return Unit.INSTANCE;
    }
}
