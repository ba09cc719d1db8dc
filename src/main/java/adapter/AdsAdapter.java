package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.v2.settings.data.GroupedData;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows come from a factory: each row is handed its item at bind, and a tap or a long
 * press on a row reports the row's holder, position and item to the listener.
 */
public class AdsAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2<T>> {

    /** Makes the row holder for a view type. */
    public interface ViewHolderFactory {
        BaseViewHolder2 onCreate(ViewGroup parent, int viewType);
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(RecyclerView.ViewHolder holder, int position, T data);

        void onItemLongClick(RecyclerView.ViewHolder holder, int position, T data);
    }

    protected Context mContext;
    /** The list the rows show; the one handed in, so changes made to it by the caller show at the next notify. */
    public List<T> mDatas;
    protected ViewHolderFactory mFactory;
    protected OnItemClickListener2<T> mOnItemClickListener;

    public AdsAdapter(Context context, ViewHolderFactory factory) {
        this(context, new ArrayList<>(), factory);
    }

    public AdsAdapter(Context context, List<T> datas, ViewHolderFactory factory) {
        mContext = context;
        mDatas = datas != null ? datas : new ArrayList<>();
        mFactory = factory;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /** Shows the list: with clear, in place of the rows shown; else after them. */
    public void setDatas(List<T> datas, boolean clear) {
        if (datas != mDatas) {
            if (clear) {
                mDatas.clear();
            }
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        if (mDatas.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void removeItem(List<T> items) {
        if (items != null && mDatas.removeAll(items)) {
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        if (position >= 0 && position < mDatas.size()) {
            return mDatas.get(position);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener2<T> listener) {
        mOnItemClickListener = listener;
    }

    /** The row kind the item says it is (a group head or a plain row, ...); 0 for other items. */
    @Override
    public int getItemViewType(int position) {
        T data = getItem(position);
        return data instanceof GroupedData ? ((GroupedData) data).getItemViewType() : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BaseViewHolder2<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (BaseViewHolder2<T>) mFactory.onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2<T> holder, int position) {
        // position indexes mDatas itself (subclasses with extra rows shift it before calling here)
        T data = position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
        holder.onBind(position, data);
        onBindHolderClickListener(holder, position, data);
    }

    /** Reports taps and long presses on the row to the listener, with the row's item. */
    public void onBindHolderClickListener(BaseViewHolder2<T> holder, int position, T data) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, position, data);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickListener == null) {
                return false;
            }
            mOnItemClickListener.onItemLongClick(holder, position, data);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
