/*
 * Describes a function declaration: modifier flags such as infix, inline, operator, suspend and
 * tailrec, its overridden descriptors, substitution, and expect or actual status. Changes go
 * through newCopyBuilder, whose CopyBuilder collects settings through chained setters; build then
 * returns a descriptor of the builder's type D.
 */
package lib.page.core;

import java.util.Collection;
import java.util.List;

/**
 * 方法描述类接口
 */
public interface FunctionDescriptor extends CallableMemberDescriptor {
    /**
     * 判断方法是否为Kotlin特有的 infix 关键字修饰
     * @return true：是；false：不是
     */
    boolean isInfix();

    /**
     * 判断方法是否为Kotlin特有的 inline 关键字修饰
     * @return true：是；false：不是
     */
    boolean isInline();

    /**
     * 检查方法是否使用关键字 operator 标记
     * @return true：是；false：否
     */
    boolean isOperator();

    /**
     * 检查方法是否用关键字 suspend 标记
     * @return true：是；false：否
     */
    boolean isSuspend();

    /**
     * Constructs a builder that we can use to alter the descriptor.
     */
    CopyBuilder<? extends FunctionDescriptor> newCopyBuilder();

    boolean isTailrec();

    FunctionDescriptor getOriginal();

    @Override
    DeclarationDescriptor getSource();

    FunctionDescriptor substitute(TypeSubstitutor substitutor);

    /**
     * Narrows the element type of the inherited method to FunctionDescriptor.
     */
    @Override
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    FunctionDescriptor getCopy();

    boolean isActual();
    boolean isExpect();

    /**
     * Every setter returns a CopyBuilder of the same D, so calls can be chained and ended with
     * build.
     */
    interface CopyBuilder<D extends FunctionDescriptor> {
        CopyBuilder<D> setValueParameters(List<ValueParameterDescriptor> valueParameters);

        CopyBuilder<D> setTypeParameters(List<TypeParameterDescriptor> typeParameters);

        CopyBuilder<D> setReturnType(KotlinType returnType);

        CopyBuilder<D> setDispatchReceiver(ReceiverParameterDescriptor receiverParameter);

        CopyBuilder<D> setOriginal();

        CopyBuilder<D> setPreserveSource();

        CopyBuilder<D> setModality(Modality modality);

        CopyBuilder<D> setVisibility(Visibility visibility);

        CopyBuilder<D> setKind(FunctionKind kind);

        /**
         * Takes the member kind from CallableMemberDescriptor, which is a separate type from the
         * FunctionKind that setKind accepts.
         */
        CopyBuilder<D> setMemberKind(CallableMemberDescriptor.Kind kind);

        CopyBuilder<D> setCopyOverrides(boolean copyOverrides);

        CopyBuilder<D> setName(Name name);

        CopyBuilder<D> setSignature(FunctionSignature signature);

        CopyBuilder<D> setOwner(DeclarationDescriptor owner);

        CopyBuilder<D> setOriginalBase(CallableMemberDescriptor original);

        CopyBuilder<D> setSubstitution(Modality substitution);

        CopyBuilder<D> setHidden();

        CopyBuilder<D> setNoSubstitution();

        CopyBuilder<D> setSuspend();

        <V> CopyBuilder<D> setUserData(CallableDescriptor.UserDataKey<V> key, V value);

        D build();
    }
}
