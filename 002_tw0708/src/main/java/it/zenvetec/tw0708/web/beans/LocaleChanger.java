package it.zenvetec.tw0708.web.beans;

import java.util.Locale;

import javax.faces.context.FacesContext;

  public class LocaleChanger {
    /** Changes the locale of the current JSF view to be english */
    public String changeLocaleToEnglish() {
      FacesContext context = FacesContext.getCurrentInstance();
      context.getViewRoot().setLocale(Locale.ENGLISH);
      return null;
    }
 
    /** Changes the locale of the current JSF view to be italian */
    public String changeLocaleToItalian() {
      FacesContext context = FacesContext.getCurrentInstance();
      context.getViewRoot().setLocale(Locale.ITALIAN);
      return null;
    }
    
    public String changeLocaleToSpanish() {
        FacesContext context = FacesContext.getCurrentInstance();
        context.getViewRoot().setLocale(new Locale("es", ""));
        return null;
      }
  }
