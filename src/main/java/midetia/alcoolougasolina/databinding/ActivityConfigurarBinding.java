/*
 * Binds the views of the activity_configurar layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required child by ID, stops at the first one that is absent and throws a
 * NullPointerException naming it. bind calls the private constructor only when all thirteen
 * children are found, so a built instance never holds a null view. getRoot returns the
 * LinearLayout root that bind cast and stored.
 */
package midetia.alcoolougasolina.databinding;

import midetia.alcoolougasolina.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfigurarBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is assigned once in the constructor. The declared type is the type bind casts
   * to, so changing a widget's class in the layout without changing it here makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final EditText etValAlcool;

  @NonNull
  public final EditText etValBase;

  @NonNull
  public final EditText etValGasolina;

  @NonNull
  public final TextView ivCampoAlcool;

  @NonNull
  public final TextView ivCampoPesquisaGrupoLista;

  @NonNull
  public final ImageView ivCampoPesquisaGrupoLista2;

  @NonNull
  public final TextView ivConfigurar;

  @NonNull
  public final TextView ivConfigurar2;

  @NonNull
  public final TextView textviewFirst;

  @NonNull
  public final TextView tvConfigurar;

  @NonNull
  public final TextView tvConfigurar2;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityConfigurarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSalvar,
      @NonNull Button buttonFirst, @NonNull EditText etValAlcool, @NonNull EditText etValBase,
      @NonNull EditText etValGasolina, @NonNull TextView ivCampoAlcool,
      @NonNull TextView ivCampoPesquisaGrupoLista, @NonNull ImageView ivCampoPesquisaGrupoLista2,
      @NonNull TextView ivConfigurar, @NonNull TextView ivConfigurar2,
      @NonNull TextView textviewFirst, @NonNull TextView tvConfigurar,
      @NonNull TextView tvConfigurar2) {
    this.rootView = rootView;
    this.btnSalvar = btnSalvar;
    this.buttonFirst = buttonFirst;
    this.etValAlcool = etValAlcool;
    this.etValBase = etValBase;
    this.etValGasolina = etValGasolina;
    this.ivCampoAlcool = ivCampoAlcool;
    this.ivCampoPesquisaGrupoLista = ivCampoPesquisaGrupoLista;
    this.ivCampoPesquisaGrupoLista2 = ivCampoPesquisaGrupoLista2;
    this.ivConfigurar = ivConfigurar;
    this.ivConfigurar2 = ivConfigurar2;
    this.textviewFirst = textviewFirst;
    this.tvConfigurar = tvConfigurar;
    this.tvConfigurar2 = tvConfigurar2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout parameters for the root and attaches it
   * nowhere.
   */
  @NonNull
  public static ActivityConfigurarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent can still supply layout parameters. Attaching by hand afterwards means bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_configurar, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order, so only the first missing one is reported. For
   * example, if btn_salvar exists but button_first does not, id stays at R.id.button_first and the
   * message names button_first, not any later missing view.
   */
  @NonNull
  public static ActivityConfigurarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and falls through to the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.btn_salvar;
      // findChildViewById returns null when no view under rootView has this ID. A view of another
      // type instead fails with ClassCastException at this assignment.
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.button_first;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.et_val_alcool;
      EditText etValAlcool = ViewBindings.findChildViewById(rootView, id);
      if (etValAlcool == null) {
        break missingId;
      }

      id = R.id.et_val_base;
      EditText etValBase = ViewBindings.findChildViewById(rootView, id);
      if (etValBase == null) {
        break missingId;
      }

      id = R.id.et_val_gasolina;
      EditText etValGasolina = ViewBindings.findChildViewById(rootView, id);
      if (etValGasolina == null) {
        break missingId;
      }

      id = R.id.iv_campo_alcool;
      TextView ivCampoAlcool = ViewBindings.findChildViewById(rootView, id);
      if (ivCampoAlcool == null) {
        break missingId;
      }

      id = R.id.iv_campo_pesquisa_grupo_lista;
      TextView ivCampoPesquisaGrupoLista = ViewBindings.findChildViewById(rootView, id);
      if (ivCampoPesquisaGrupoLista == null) {
        break missingId;
      }

      id = R.id.iv_campo_pesquisa_grupo_lista2;
      ImageView ivCampoPesquisaGrupoLista2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCampoPesquisaGrupoLista2 == null) {
        break missingId;
      }

      id = R.id.iv_configurar;
      TextView ivConfigurar = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigurar == null) {
        break missingId;
      }

      id = R.id.iv_configurar2;
      TextView ivConfigurar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigurar2 == null) {
        break missingId;
      }

      id = R.id.textview_first;
      TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirst == null) {
        break missingId;
      }

      id = R.id.tv_configurar;
      TextView tvConfigurar = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurar == null) {
        break missingId;
      }

      id = R.id.tv_configurar2;
      TextView tvConfigurar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurar2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is handed a root that is not a LinearLayout.
      return new ActivityConfigurarBinding((LinearLayout) rootView, btnSalvar, buttonFirst,
          etValAlcool, etValBase, etValGasolina, ivCampoAlcool, ivCampoPesquisaGrupoLista,
          ivCampoPesquisaGrupoLista2, ivConfigurar, ivConfigurar2, textviewFirst, tvConfigurar,
          tvConfigurar2);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
