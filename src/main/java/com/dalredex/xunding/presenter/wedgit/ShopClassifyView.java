/*
 * One editable row: an EditText with a delete icon, inflated from a layout and added as this
 * frame's child. It watches its own text and reports to ShopClassifyViewBack with the index given
 * by setIndex: onEmpty when the text becomes empty, onText after every change, and onDelete when
 * the icon is tapped. setImageResource turns the row into an image-only cell by hiding the text
 * field and showing the given image in the icon view.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalredex.xunding.R;

public class ShopClassifyView extends FrameLayout implements TextWatcher {
    ImageView ivDelete;
    EditText tvContent;
    public ShopClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopClassifyView(Context context) {
      this(context,null);
    }

    private void init(){
        // Inflated with no parent, so the layout root's own layout params are dropped; addView
        // then gives it this frame's defaults.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.shop_classifiy_info,null);

        ivDelete = view.findViewById(R.id.iv_delete);
        tvContent = view.findViewById(R.id.edt_content);
        // Registered here and again on attach; onAttachedToWindow removes it first, so it is never
        // registered twice.
        tvContent.addTextChangedListener(this);
        addView(view);
        ivDelete.setOnClickListener(new ShopClassifyView$1(this));
    }

    /**
     * Stays -1 until setIndex is called; a delete click sets it back to -1.
     */
    int index = -1;
    public void setIndex(int index){
        this.index = index;
    }


    public String getContent(){
        return tvContent.getText().toString();
    }

    public void setContent(String content){
        // While the watcher is registered, setting content also fires onText, and onEmpty as well
        // for an empty string.
        tvContent.setText(content);
    }


    public void hintDelete(){
        ivDelete.setVisibility(GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Fires on every change that leaves the text empty, before afterTextChanged, so clearing a
        // row sends onEmpty and then onText with "".
        if(shopClassifyViewBack!= null && charSequence.length()== 0){
            shopClassifyViewBack.onEmpty(index);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(shopClassifyViewBack!= null ){
            shopClassifyViewBack.onText(index,editable.toString());
        }
     }

    /**
     * A list may detach a row and attach it again (RecyclerView recycling); the listener goes back on
     * when it is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tvContent.removeTextChangedListener(this);
        tvContent.addTextChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed on detach, so a detached row reports no text changes.
        tvContent.removeTextChangedListener(this);
        super.onDetachedFromWindow();
    }

    public interface ShopClassifyViewBack{
        void onDelete(int index);
        void onEmpty(int index);
        void onText(int index,String text);
    }
    ShopClassifyViewBack shopClassifyViewBack;

    public void setShopClassifyViewBack(ShopClassifyViewBack shopClassifyViewBack){

        this.shopClassifyViewBack = shopClassifyViewBack;
    }

    /**
     * 列表里最后的“添加”格：显示加号图，不再可输入；scale 是它的缩放
     */
    public float scale = 1f;

    /**
     * scale is read only here, so set it before this call.
     */
    public void setImageResource(int resId) {
        // With the text field hidden, the icon view shows the image alone.
        tvContent.setVisibility(GONE);
        ivDelete.setImageResource(resId);
        ivDelete.setScaleX(scale);
        ivDelete.setScaleY(scale);
        ivDelete.setClickable(false);
    }
}
