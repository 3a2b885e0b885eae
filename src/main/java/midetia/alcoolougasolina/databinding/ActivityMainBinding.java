/*
 * Maps the activity_main layout onto typed fields, including a Google Mobile Ads AdView and a
 * nested LinearLayout. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each of thirteen children by ID in a fixed order and constructs the binding only if
 * none is missing. On the first absent child, bind throws a NullPointerException whose message
 * carries that child's resource name. getRoot hands back the LinearLayout root stored at
 * construction.
 */
package midetia.alcoolougasolina.databinding;

import midetia.alcoolougasolina.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view is set once by the constructor and is non-null after bind. Its declared type
   * must match the widget in activity_main, or bind throws ClassCastException.
   */
  @NonNull
  public final AdView adViewNewGrupo;

  @NonNull
  public final EditText etValAlcool;

  @NonNull
  public final EditText etValGasolina;

  /**
   * IDs shared with activity_configurar take this layout's widget types. iv_campo_alcool is an
   * ImageView here but a TextView in ActivityConfigurarBinding.
   */
  @NonNull
  public final ImageView ivCampoAlcool;

  @NonNull
  public final ImageView ivCampoPesquisaGrupoLista;

  @NonNull
  public final TextView ivConfigurar;

  @NonNull
  public final LinearLayout llResultado;

  @NonNull
  public final TextView tvConfigurar;

  @NonNull
  public final TextView tvEconomia;

  @NonNull
  public final TextView tvEficiencia;

  @NonNull
  public final TextView tvPesoIdeal;

  @NonNull
  public final TextView tvPorcentagem;

  @NonNull
  public final TextView tvResultado;

  /**
   * Reachable only through bind, which has already rejected any missing view.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewNewGrupo,
      @NonNull EditText etValAlcool, @NonNull EditText etValGasolina,
      @NonNull ImageView ivCampoAlcool, @NonNull ImageView ivCampoPesquisaGrupoLista,
      @NonNull TextView ivConfigurar, @NonNull LinearLayout llResultado,
      @NonNull TextView tvConfigurar, @NonNull TextView tvEconomia, @NonNull TextView tvEficiencia,
      @NonNull TextView tvPesoIdeal, @NonNull TextView tvPorcentagem,
      @NonNull TextView tvResultado) {
    this.rootView = rootView;
    this.adViewNewGrupo = adViewNewGrupo;
    this.etValAlcool = etValAlcool;
    this.etValGasolina = etValGasolina;
    this.ivCampoAlcool = ivCampoAlcool;
    this.ivCampoPesquisaGrupoLista = ivCampoPesquisaGrupoLista;
    this.ivConfigurar = ivConfigurar;
    this.llResultado = llResultado;
    this.tvConfigurar = tvConfigurar;
    this.tvEconomia = tvEconomia;
    this.tvEficiencia = tvEficiencia;
    this.tvPesoIdeal = tvPesoIdeal;
    this.tvPorcentagem = tvPorcentagem;
    this.tvResultado = tvResultado;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than parent, so bind gets the
    // layout's LinearLayout. parent still informs its layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, when the ad view and the EditTexts exist but ll_resultado is absent, id is left
   * at R.id.ll_resultado and the thrown message names ll_resultado.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, and id keeps the ID of the lookup that
    // failed.
    missingId: {
      id = R.id.adViewNewGrupo;
      // findChildViewById searches under rootView and yields null if nothing has this ID. A
      // wrongly typed view throws ClassCastException at this assignment instead.
      AdView adViewNewGrupo = ViewBindings.findChildViewById(rootView, id);
      if (adViewNewGrupo == null) {
        break missingId;
      }

      id = R.id.et_val_alcool;
      EditText etValAlcool = ViewBindings.findChildViewById(rootView, id);
      if (etValAlcool == null) {
        break missingId;
      }

      id = R.id.et_val_gasolina;
      EditText etValGasolina = ViewBindings.findChildViewById(rootView, id);
      if (etValGasolina == null) {
        break missingId;
      }

      id = R.id.iv_campo_alcool;
      ImageView ivCampoAlcool = ViewBindings.findChildViewById(rootView, id);
      if (ivCampoAlcool == null) {
        break missingId;
      }

      id = R.id.iv_campo_pesquisa_grupo_lista;
      ImageView ivCampoPesquisaGrupoLista = ViewBindings.findChildViewById(rootView, id);
      if (ivCampoPesquisaGrupoLista == null) {
        break missingId;
      }

      id = R.id.iv_configurar;
      TextView ivConfigurar = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigurar == null) {
        break missingId;
      }

      id = R.id.ll_resultado;
      // ll_resultado is bound as the container itself, so callers can work on it as a whole.
      LinearLayout llResultado = ViewBindings.findChildViewById(rootView, id);
      if (llResultado == null) {
        break missingId;
      }

      id = R.id.tv_configurar;
      TextView tvConfigurar = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurar == null) {
        break missingId;
      }

      id = R.id.tv_economia;
      TextView tvEconomia = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomia == null) {
        break missingId;
      }

      id = R.id.tv_eficiencia;
      TextView tvEficiencia = ViewBindings.findChildViewById(rootView, id);
      if (tvEficiencia == null) {
        break missingId;
      }

      id = R.id.tv_peso_ideal;
      TextView tvPesoIdeal = ViewBindings.findChildViewById(rootView, id);
      if (tvPesoIdeal == null) {
        break missingId;
      }

      id = R.id.tv_porcentagem;
      TextView tvPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcentagem == null) {
        break missingId;
      }

      id = R.id.tv_resultado;
      TextView tvResultado = ViewBindings.findChildViewById(rootView, id);
      if (tvResultado == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, adViewNewGrupo, etValAlcool,
          etValGasolina, ivCampoAlcool, ivCampoPesquisaGrupoLista, ivConfigurar, llResultado,
          tvConfigurar, tvEconomia, tvEficiencia, tvPesoIdeal, tvPorcentagem, tvResultado);
    }
    // Converts the failed numeric ID into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
