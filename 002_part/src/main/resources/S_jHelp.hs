<?xml version='1.0' encoding='UTF-8' ?>
<helpset version="2.0">
  <title>Licence service manager help</title>
  <maps>
    <homeID>S_dispLog</homeID>
    <mapref location="S_jHelp.jhm"/>
  </maps>
</helpset>
